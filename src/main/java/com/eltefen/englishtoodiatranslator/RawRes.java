package com.eltefen.englishtoodiatranslator;

/**
 * Raw resource (sound) IDs looked up by these names; each value must stay equal to the ID the
 * resource table holds for it.
 */
public abstract class RawRes {
    public static int correct_opt = 2131886083;

    public static int heart = 2131886085;

    public static int like = 2131886086;

    public static int question_next = 2131886088;

    public static int questions_hint = 2131886089;

    public static int questions_skip = 2131886090;

    public static int result_tone = 2131886091;

    public static int smile = 2131886092;

    public static int star = 2131886093;

    public static int wrong_opt = 2131886094;
}
