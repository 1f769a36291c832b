/*
 * Pairs attribute-ID arrays with index constants. Each constant that begins with an array's name
 * is a position in that array, so ShineButton_shine_count = 7 picks the eighth entry of
 * ShineButton. The two one-entry arrays are read at index 0. Reordering an array without
 * renumbering its constants makes each index pick a different attribute.
 */
package com.eltefen.englishtoodiatranslator;

public abstract class StyleableRes {
    public static int CustomFontTextView_myfont = 0;

    public static int PorterImageView_siShape = 0;

    public static int ShineButton_allow_random_color = 0;

    public static int ShineButton_big_shine_color = 1;

    public static int ShineButton_btn_color = 2;

    public static int ShineButton_btn_fill_color = 3;

    public static int ShineButton_click_animation_duration = 4;

    public static int ShineButton_enable_flashing = 5;

    public static int ShineButton_shine_animation_duration = 6;

    public static int ShineButton_shine_count = 7;

    public static int ShineButton_shine_distance_multiple = 8;

    public static int ShineButton_shine_size = 9;

    public static int ShineButton_shine_turn_angle = 10;

    public static int ShineButton_small_shine_color = 11;

    public static int ShineButton_small_shine_offset_angle = 12;

    public static int[] CustomFontTextView = {
            2130969476
    };

    public static int[] PorterImageView = {
            2130969641
    };

    /**
     * Thirteen entries, matching indices 0 through 12 of the ShineButton_ constants.
     */
    public static int[] ShineButton = {
            2130968630,
            2130968706,
            2130968730,
            2130968731,
            2130968817,
            2130969024,
            2130969615,
            2130969616,
            2130969617,
            2130969618,
            2130969619,
            2130969653,
            2130969654
    };
}
