package com.eltefen.englishtoodiatranslator.model;

/**
 * One row of the Sentences table: an English sentence in a category with its Odia meaning.
 */
public class SentenceEntry {
    private final String id;
    private final String category;
    private final String sentence;
    private final String meaning;

    public SentenceEntry(String id, String category, String sentence, String meaning) {
        this.id = id;
        this.category = category;
        this.sentence = sentence;
        this.meaning = meaning;
    }

    public String getSentence() {
        return sentence;
    }

    public String getMeaning() {
        return meaning;
    }
}
