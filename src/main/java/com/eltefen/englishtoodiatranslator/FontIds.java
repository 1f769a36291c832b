/*
 * Maps eleven names to int values through mutable public static fields of an abstract class that
 * cannot be instantiated; values rise with name order from 2131296256 to 2131296267, skipping
 * 2131296263.
 */
package com.eltefen.englishtoodiatranslator;

public abstract class FontIds {
    public static int chakra = 2131296256;
    public static int cro = 2131296257;
    public static int epilogue_medium = 2131296258;
    public static int epilogue_regular = 2131296259;
    public static int fontphasehindi = 2131296260;
    public static int hindi = 2131296261;
    public static int lang = 2131296262;
    public static int second_font = 2131296264;
    public static int space = 2131296265;
    public static int spacebold = 2131296266;
    public static int spacem = 2131296267;
}
