package com.eltefen.englishtoodiatranslator.model;

/**
 * A word and its Odia meaning, a row of the voice word list.
 */
public class WordItem {
    private final String word;
    private final String meaning;

    public WordItem(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
