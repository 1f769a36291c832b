/*
 * Holds the English detail of one word as plain strings set one by one through setters; the detail
 * screen reads type, meaning, synonym, antonym and example from it and hides each one that is null
 * or empty.
 */
package com.eltefen.englishtoodiatranslator.model;

/**
 * English detail of a word from the dictEnglish table.
 */
public class DictionaryDetail {
    private String word;
    private String type;
    private String synonym;
    private String antonym;
    private String example;
    /**
     * Shown on the detail screen as its "Meaning" line, next to the Odia meaning, which comes from
     * DictionaryWord.hindi.
     */
    private String meaning;
    private String similar;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSynonym() {
        return synonym;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }

    public String getAntonym() {
        return antonym;
    }

    public void setAntonym(String antonym) {
        this.antonym = antonym;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }
}
