/*
 * Holds sixteen public static int fields named after sizes and margins, each set to an integer
 * literal, with no methods; the class is abstract and is read only through its static fields. Each
 * value rises with its field name in ASCII order, from activity_horizontal_margin at 2131165265 up
 * to width_translator_height at 2131166050.
 */
package com.eltefen.englishtoodiatranslator;

public abstract class DimenRes {
    public static int activity_horizontal_margin    =   2131165265    ;
    public static int activity_vertical_margin    =  2131165266  ;
    public static int backshapradius    =  2131165276  ;
    /**
     * These two are declared early yet hold the two highest values. "width_r" sorts before
     * "width_t", so width_relative, at 2131166049, is one below.
     */
    public static int width_translator_height    =  2131166050  ;
    public static int width_relative    =  2131166049  ;
    public static int banner_height    =  2131165279  ;
    public static int bottom_radius    =  2131165280  ;
    public static int dashboard_size    =  2131165296  ;
    public static int min_height    =  2131165825  ;
public  static int chat_text_size    =  2131165286  ;
public static int coman_pading    =  2131165288  ;
public static int detail_margin    =  2131165347  ;
public static int detail_margin_left    =  2131165348  ;
public static int detailbtnsize    =  2131165349  ;
public static int margine_bottom    =  2131165785  ;
public static int item_dimen    =  2131165399  ;
}
