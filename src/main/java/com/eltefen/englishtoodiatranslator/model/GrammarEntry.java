/*
 * Carries one tense row as plain strings. It is built either all at once through the nine-argument
 * constructor, or empty and then filled field by field through the setters; the getters feed the
 * grammar screens.
 */
package com.eltefen.englishtoodiatranslator.model;

/**
 * One row of the Grammer table: a tense with its structure, two examples and up to four uses.
 */
public class GrammarEntry {
    private String tid;
    private String tenses;
    private String structure;
    private String ex1;
    private String ex2;
    private String use1;
    private String use2;
    private String use3;
    private String use4;

    /**
     * Leaves every field null until the setters run, so a caller must set each field that will
     * later be displayed.
     */
    public GrammarEntry() {
    }

    /**
     * All arguments are positional strings, so they must come in exactly this order: id, tense,
     * structure, two examples, four uses. Swapping two still compiles and silently mislabels the
     * row.
     */
    public GrammarEntry(String tid, String tenses, String structure, String ex1, String ex2,
                        String use1, String use2, String use3, String use4) {
        this.tid = tid;
        this.tenses = tenses;
        this.structure = structure;
        this.ex1 = ex1;
        this.ex2 = ex2;
        this.use1 = use1;
        this.use2 = use2;
        this.use3 = use3;
        this.use4 = use4;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTenses() {
        return tenses;
    }

    public void setTenses(String tenses) {
        this.tenses = tenses;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getEx1() {
        return ex1;
    }

    public void setEx1(String ex1) {
        this.ex1 = ex1;
    }

    public String getEx2() {
        return ex2;
    }

    public void setEx2(String ex2) {
        this.ex2 = ex2;
    }

    public String getUse1() {
        return use1;
    }

    public void setUse1(String use1) {
        this.use1 = use1;
    }

    public String getUse2() {
        return use2;
    }

    public void setUse2(String use2) {
        this.use2 = use2;
    }

    public String getUse3() {
        return use3;
    }

    public void setUse3(String use3) {
        this.use3 = use3;
    }

    public String getUse4() {
        return use4;
    }

    public void setUse4(String use4) {
        this.use4 = use4;
    }
}
