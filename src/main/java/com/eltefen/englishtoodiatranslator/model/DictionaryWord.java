package com.eltefen.englishtoodiatranslator.model;

import java.io.Serializable;

/**
 * One row of the Dictionary table: the English word, its Odia meaning (column Hindi), its Id and
 * its favourite flag (column Fav). Serializable so it travels as the "word" extra.
 */
public class DictionaryWord implements Serializable {
    public String english;
    public String hindi;
    public String id;
    public String fav;

    public DictionaryWord(String english, String hindi, String id) {
        this(english, hindi, id, "0");
    }

    public DictionaryWord(String english, String hindi, String id, String fav) {
        this.english = english;
        this.hindi = hindi;
        this.id = id;
        this.fav = fav;
    }
}
