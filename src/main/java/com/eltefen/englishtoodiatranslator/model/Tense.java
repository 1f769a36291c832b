package com.eltefen.englishtoodiatranslator.model;

/**
 * A tense name shown in the grammar list.
 */
public class Tense {
    public String name;

    public Tense(String name) {
        this.name = name;
    }
}
