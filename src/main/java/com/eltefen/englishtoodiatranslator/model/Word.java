package com.eltefen.englishtoodiatranslator.model;

/**
 * An English phrase with its Odia meaning, a row of the phrases list.
 */
public class Word {
    public String word;
    public String meaning;

    public Word(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

    public String getTitle() {
        return word;
    }

    public String getDescription() {
        return meaning;
    }
}
