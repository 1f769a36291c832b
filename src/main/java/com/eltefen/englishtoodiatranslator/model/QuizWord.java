package com.eltefen.englishtoodiatranslator.model;

/**
 * A quiz question: a TenseSentence row's id and sentence.
 */
public class QuizWord {
    private String tsid;
    private String sentence;

    public String getTsid() {
        return tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
