/*
 * Holds a table of public static int fields named after colors, each set to an integer literal,
 * and nothing else: there are no methods, and no code here reads or writes the fields. The class
 * is abstract, so it is never instantiated, and callers read the values as ColorRes.name. Across
 * every group, each value increases with its field name in ASCII order, so a number alone places
 * its name in that sorted sequence.
 */
package com.eltefen.englishtoodiatranslator;

/**
 * Abstract with no abstract members, so it works purely as a namespace; because the class is not
 * final, a subclass could still be declared.
 */
public abstract class ColorRes {
    /**
     * None of these fields is final, so each read fetches the current value at run time, and an
     * assignment anywhere in the program changes what every later reader sees. The names also
     * can't serve as switch case labels or annotation arguments, which need constant expressions.
     * For example, colorAccent is 2131099717, which sits between chat_box_translate at 2131099716
     * and colorBackground at 2131099718 in name order.
     */
    public static  int colorAccent    =    2131099717  ;
    /**
     * btncolor, 2131099707, is lower than every color-prefixed value because "btn" sorts before
     * "c"; only ad_bg and ads_green are lower still.
     */
    public  static int btncolor    =  2131099707;
    /**
     * splashfontcolor, 2131100738, is the second highest value in the class; only white at
     * 2131100747 is above it, matching "s" sorting before "w".
     */
    public  static int splashfontcolor    =  2131100738;
    public static int colorPrimary    =    2131099731     ;
    public static int colorPrimaryDark    =   2131099732  ;

    /**
     * Lowercase 'v' sorts after '_' and after uppercase letters, so colorvoice and colorvoice2
     * close the color-prefixed run at 2131099738 and 2131099739, after color_dark_2 at 2131099737.
     * The digit suffix puts colorvoice2 one above its prefix.
     */
    public static int colorvoice    =    2131099738  ;
    public static int colorvoice2    =    2131099739  ;

    /**
     * colorGradi at 2131099722 falls between colorDarkGray at 2131099721 and colorIconTint at
     * 2131099723, again by name order.
     */
    public static int colorGradi    =    2131099722  ;
/**
 * progresscolorgreen, 2131100731, lies above every md_ value (the top one is md_yellow_A700 at
 * 2131100664), since "p" sorts after "md_".
 */
public static int progresscolorgreen    =    2131100731  ;

    /**
     * chat_box_left at 2131099714 is one below chat_box_right at 2131099715, even though it is
     * declared after it, because name order, not declaration order, sets the numbers.
     */
    public static int chat_box_right    =    2131099715  ;
    public static int chat_box_left    =    2131099714  ;
    public static int chat_box_translate    =    2131099716  ;
    public static int colorRosy    =    2131099734  ;

/**
 * white holds the highest value in the class. dark, at 2131099751, falls below all md_ values
 * because "d" sorts before "m".
 */
public static int white    =   2131100747 ;
    public static int dark    =   2131099751  ;
    public static int color_2    =   2131099736  ;
    public static int color_dark_2    =   2131099737  ;
    /**
     * ad_bg and ads_green hold the two smallest values, 2131099675 and 2131099676; '_' (95) sorts
     * before 's' (115), so ad_bg gets the lower one.
     */
    public static int ad_bg    =   2131099675  ;
    public static int ads_green    =   2131099676  ;

    /**
     * The 23 color-prefixed names together with the three chat_box_ names fill every integer from
     * 2131099714 to 2131099739, 26 values with no gap.
     */
    public static int colorDark    =   2131099720  ;
    public static int colorLight    =   2131099724  ;
    public static int colorDarkGray    =   2131099721  ;
    public static int colorLightDown    =   2131099726  ;
    public static int colorLightShade    =   2131099728  ;
    /**
     * colorRosy at 2131099734 sits between colorRightAns at 2131099733 and colorWrongAns at
     * 2131099735, because "Ro" sorts after "Ri" and before "W".
     */
    public static int colorRightAns    =   2131099733  ;
    public static int colorWrongAns    =   2131099735  ;
    /**
     * A name that extends another sorts directly after it, so colorBackgroundDark at 2131099719 is
     * one above colorBackground at 2131099718, and colorDarkGray is likewise one above colorDark.
     */
    public static int colorBackgroundDark    =   2131099719  ;
    public static int colorBackground    =   2131099718  ;
    public static int colorLightDark    =   2131099725  ;
    public static int colorLightDownDark    =   2131099727  ;
    public static int colorIconTint    =   2131099723  ;
    public static int colorOptDefault    =   2131099730  ;
    public static int colorOptAns    =   2131099729  ;

    /**
     * The md_ fields take every integer from 2131100404 to 2131100664, 261 values with one per
     * field, grouped by palette name in alphabetical order from amber to yellow. Within a palette
     * the steps run 100, 200, 300, 400 and then 50, because string order compares "50" with "400"
     * by first character. For example, md_amber_400 is 2131100407, md_amber_50 is 2131100408 and
     * md_amber_500 is 2131100409.
     */
    public static int md_amber_100    =   2131100404  ;
    public static int md_amber_200    =   2131100405  ;
    public static int md_amber_300    =   2131100406  ;
    public static int md_amber_400    =   2131100407  ;
    public static int md_amber_50    =   2131100408  ;
    public static int md_amber_500    =   2131100409  ;
    public static int md_amber_600    =   2131100410  ;
    public static int md_amber_700    =   2131100411  ;
    public static int md_amber_800    =   2131100412  ;
    public static int md_amber_900    =   2131100413  ;
    public static int md_amber_A100    =   2131100414  ;
    public static int md_amber_A200    =   2131100415  ;
    public static int md_amber_A400    =   2131100416  ;
    /**
     * Amber ends at A700 with 2131100417, and md_black_1000 takes 2131100418: each palette starts
     * one past the previous palette's last value.
     */
    public static int md_amber_A700    =   2131100417  ;

    /**
     * black and white each have a single entry, 1000.
     */
    public static int md_black_1000    =   2131100418  ;

    /**
     * Uppercase 'A' sorts before lowercase 'g', so every md_blue_ entry, including A100 to A700
     * (2131100419 to 2131100432), comes before md_blue_grey_ (2131100433 to 2131100442).
     */
    public static int md_blue_100    =   2131100419  ;
    public static int md_blue_200    =   2131100420  ;
    public static int md_blue_300    =   2131100421  ;
    public static int md_blue_400    =   2131100422  ;
    public static int md_blue_50    =   2131100423  ;
    public static int md_blue_500    =   2131100424  ;
    public static int md_blue_600    =   2131100425  ;
    public static int md_blue_700    =   2131100426  ;
    public static int md_blue_800    =   2131100427  ;
    public static int md_blue_900    =   2131100428  ;
    public static int md_blue_A100    =   2131100429  ;
    public static int md_blue_A200    =   2131100430  ;
    public static int md_blue_A400    =   2131100431  ;
    public static int md_blue_A700    =   2131100432  ;

    /**
     * blue_grey, brown and grey each have ten entries, 50 through 900, with no A-steps, while
     * thirteen palettes have fourteen entries.
     */
    public static int md_blue_grey_100    =   2131100433  ;
    public static int md_blue_grey_200    =   2131100434  ;
    public static int md_blue_grey_300    =   2131100435  ;
    public static int md_blue_grey_400    =   2131100436  ;
    public static int md_blue_grey_50    =   2131100437  ;
    public static int md_blue_grey_500    =   2131100438  ;
    public static int md_blue_grey_600    =   2131100439  ;
    public static int md_blue_grey_700    =   2131100440  ;
    public static int md_blue_grey_800    =   2131100441  ;
    public static int md_blue_grey_900    =   2131100442  ;

    public static int md_brown_100    =   2131100443  ;
    public static int md_brown_200    =   2131100444  ;
    public static int md_brown_300    =   2131100445  ;
    public static int md_brown_400    =   2131100446  ;
    public static int md_brown_50    =   2131100447  ;
    public static int md_brown_500    =   2131100448  ;
    public static int md_brown_600    =   2131100449  ;
    public static int md_brown_700    =   2131100450  ;
    public static int md_brown_800    =   2131100451  ;
    public static int md_brown_900    =   2131100452  ;

    public static int md_cyan_100    =   2131100453  ;
    public static int md_cyan_200    =   2131100454  ;
    public static int md_cyan_300    =   2131100455  ;
    public static int md_cyan_400    =   2131100456  ;
    public static int md_cyan_50    =   2131100457  ;
    public static int md_cyan_500    =   2131100458  ;
    public static int md_cyan_600    =   2131100459  ;
    public static int md_cyan_700    =   2131100460  ;
    public static int md_cyan_800    =   2131100461  ;
    public static int md_cyan_900    =   2131100462  ;
    public static int md_cyan_A100    =   2131100463  ;
    public static int md_cyan_A200    =   2131100464  ;
    public static int md_cyan_A400    =   2131100465  ;
    public static int md_cyan_A700    =   2131100466  ;

    /**
     * deep_orange takes 2131100467 to 2131100480 and deep_purple 2131100481 to 2131100494, because
     * 'o' sorts before 'p'.
     */
    public static int md_deep_orange_100    =   2131100467  ;
    public static int md_deep_orange_200    =   2131100468  ;
    public static int md_deep_orange_300    =   2131100469  ;
    public static int md_deep_orange_400    =   2131100470  ;
    public static int md_deep_orange_50    =   2131100471  ;
    public static int md_deep_orange_500    =   2131100472  ;
    public static int md_deep_orange_600    =   2131100473  ;
    public static int md_deep_orange_700    =   2131100474  ;
    public static int md_deep_orange_800    =   2131100475  ;
    public static int md_deep_orange_900    =   2131100476  ;
    public static int md_deep_orange_A100    =   2131100477  ;
    public static int md_deep_orange_A200    =   2131100478  ;
    public static int md_deep_orange_A400    =   2131100479  ;
    public static int md_deep_orange_A700    =   2131100480  ;

    public static int md_deep_purple_100    =   2131100481  ;
    public static int md_deep_purple_200    =   2131100482  ;
    public static int md_deep_purple_300    =   2131100483  ;
    public static int md_deep_purple_400    =   2131100484  ;
    public static int md_deep_purple_50    =   2131100485  ;
    public static int md_deep_purple_500    =   2131100486  ;
    public static int md_deep_purple_600    =   2131100487  ;
    public static int md_deep_purple_700    =   2131100488  ;
    public static int md_deep_purple_800    =   2131100489  ;
    public static int md_deep_purple_900    =   2131100490  ;
    public static int md_deep_purple_A100    =   2131100491  ;
    public static int md_deep_purple_A200    =   2131100492  ;
    public static int md_deep_purple_A400    =   2131100493  ;
    public static int md_deep_purple_A700    =   2131100494  ;

    public static int md_green_100    =   2131100495  ;
    public static int md_green_200    =   2131100496  ;
    public static int md_green_300    =   2131100497  ;
    public static int md_green_400    =   2131100498  ;
    public static int md_green_50    =   2131100499  ;
    public static int md_green_500    =   2131100500  ;
    public static int md_green_600    =   2131100501  ;
    public static int md_green_700    =   2131100502  ;
    public static int md_green_800    =   2131100503  ;
    public static int md_green_900    =   2131100504  ;
    public static int md_green_A100    =   2131100505  ;
    public static int md_green_A200    =   2131100506  ;
    public static int md_green_A400    =   2131100507  ;
    public static int md_green_A700    =   2131100508  ;

    public static int md_grey_100    =   2131100509  ;
    public static int md_grey_200    =   2131100510  ;
    public static int md_grey_300    =   2131100511  ;
    public static int md_grey_400    =   2131100512  ;
    public static int md_grey_50    =   2131100513  ;
    public static int md_grey_500    =   2131100514  ;
    public static int md_grey_600    =   2131100515  ;
    public static int md_grey_700    =   2131100516  ;
    public static int md_grey_800    =   2131100517  ;
    public static int md_grey_900    =   2131100518  ;

    public static int md_indigo_100    =   2131100519  ;
    public static int md_indigo_200    =   2131100520  ;
    public static int md_indigo_300    =   2131100521  ;
    public static int md_indigo_400    =   2131100522  ;
    public static int md_indigo_50    =   2131100523  ;
    public static int md_indigo_500    =   2131100524  ;
    /**
     * Indigo has two extra _50 entries. md_indigo_500_50 at 2131100525 comes right after
     * md_indigo_500 at 2131100524, which pushes md_indigo_600 to 2131100526 and gives indigo 16
     * entries.
     */
    public static int md_indigo_500_50    =   2131100525  ;
    public static int md_indigo_600    =   2131100526  ;
    public static int md_indigo_600_50    =   2131100527  ;
    public static int md_indigo_700    =   2131100528  ;
    public static int md_indigo_800    =   2131100529  ;
    public static int md_indigo_900    =   2131100530  ;
    public static int md_indigo_A100    =   2131100531  ;
    public static int md_indigo_A200    =   2131100532  ;
    public static int md_indigo_A400    =   2131100533  ;
    public static int md_indigo_A700    =   2131100534  ;

    /**
     * light_blue (2131100535 to 2131100548) comes before light_green (2131100549 to 2131100562),
     * and both come before lime (2131100563 to 2131100576), because "lig" sorts before "lim".
     */
    public static int md_light_blue_100    =   2131100535  ;
    public static int md_light_blue_200    =   2131100536  ;
    public static int md_light_blue_300    =   2131100537  ;
    public static int md_light_blue_400    =   2131100538  ;
    public static int md_light_blue_50    =   2131100539  ;
    public static int md_light_blue_500    =   2131100540  ;
    public static int md_light_blue_600    =   2131100541  ;
    public static int md_light_blue_700    =   2131100542  ;
    public static int md_light_blue_800    =   2131100543  ;
    public static int md_light_blue_900    =   2131100544  ;
    public static int md_light_blue_A100    =   2131100545  ;
    public static int md_light_blue_A200    =   2131100546  ;
    public static int md_light_blue_A400    =   2131100547  ;
    public static int md_light_blue_A700    =   2131100548  ;

    public static int md_light_green_100    =   2131100549  ;
    public static int md_light_green_200    =   2131100550  ;
    public static int md_light_green_300    =   2131100551  ;
    public static int md_light_green_400    =   2131100552  ;
    public static int md_light_green_50    =   2131100553  ;
    public static int md_light_green_500    =   2131100554  ;
    public static int md_light_green_600    =   2131100555  ;
    public static int md_light_green_700    =   2131100556  ;
    public static int md_light_green_800    =   2131100557  ;
    public static int md_light_green_900    =   2131100558  ;
    public static int md_light_green_A100    =   2131100559  ;
    public static int md_light_green_A200    =   2131100560  ;
    public static int md_light_green_A400    =   2131100561  ;
    public static int md_light_green_A700    =   2131100562  ;

    public static int md_lime_100    =   2131100563  ;
    public static int md_lime_200    =   2131100564  ;
    public static int md_lime_300    =   2131100565  ;
    public static int md_lime_400    =   2131100566  ;
    public static int md_lime_50    =   2131100567  ;
    public static int md_lime_500    =   2131100568  ;
    public static int md_lime_600    =   2131100569  ;
    public static int md_lime_700    =   2131100570  ;
    public static int md_lime_800    =   2131100571  ;
    public static int md_lime_900    =   2131100572  ;
    public static int md_lime_A100    =   2131100573  ;
    public static int md_lime_A200    =   2131100574  ;
    public static int md_lime_A400    =   2131100575  ;
    public static int md_lime_A700    =   2131100576  ;

    public static int md_orange_100    =   2131100577  ;
    public static int md_orange_200    =   2131100578  ;
    public static int md_orange_300    =   2131100579  ;
    public static int md_orange_400    =   2131100580  ;
    public static int md_orange_50    =   2131100581  ;
    public static int md_orange_500    =   2131100582  ;
    public static int md_orange_600    =   2131100583  ;
    public static int md_orange_700    =   2131100584  ;
    public static int md_orange_800    =   2131100585  ;
    public static int md_orange_900    =   2131100586  ;
    public static int md_orange_A100    =   2131100587  ;
    public static int md_orange_A200    =   2131100588  ;
    public static int md_orange_A400    =   2131100589  ;
    public static int md_orange_A700    =   2131100590  ;

    public static int md_pink_100    =   2131100591  ;
    public static int md_pink_200    =   2131100592  ;
    public static int md_pink_300    =   2131100593  ;
    public static int md_pink_400    =   2131100594  ;
    public static int md_pink_50    =   2131100595  ;
    /**
     * md_pink_500_50 is declared above md_pink_500, yet its value 2131100597 is one higher than
     * md_pink_500's 2131100596, since the numbers follow name order and not declaration order.
     * Pink has 15 entries, 2131100591 to 2131100605.
     */
    public static int md_pink_500_50    =   2131100597  ;
    public static int md_pink_500    =   2131100596  ;
    public static int md_pink_600    =   2131100598  ;
    public static int md_pink_700    =   2131100599  ;
    public static int md_pink_800    =   2131100600  ;
    public static int md_pink_900    =   2131100601  ;
    public static int md_pink_A100    =   2131100602  ;
    public static int md_pink_A200    =   2131100603  ;
    public static int md_pink_A400    =   2131100604  ;
    public static int md_pink_A700    =   2131100605  ;

    public static int md_purple_100    =   2131100606  ;
    public static int md_purple_200    =   2131100607  ;
    public static int md_purple_300    =   2131100608  ;
    public static int md_purple_400    =   2131100609  ;
    public static int md_purple_50    =   2131100610  ;
    public static int md_purple_500    =   2131100611  ;
    public static int md_purple_600    =   2131100612  ;
    public static int md_purple_700    =   2131100613  ;
    public static int md_purple_800    =   2131100614  ;
    public static int md_purple_900    =   2131100615  ;
    public static int md_purple_A100    =   2131100616  ;
    public static int md_purple_A200    =   2131100617  ;
    public static int md_purple_A400    =   2131100618  ;
    public static int md_purple_A700    =   2131100619  ;

    public static int md_red_100    =   2131100620  ;
    public static int md_red_200    =   2131100621  ;
    public static int md_red_300    =   2131100622  ;
    public static int md_red_400    =   2131100623  ;
    public static int md_red_50    =   2131100624  ;
    public static int md_red_500    =   2131100625  ;
    public static int md_red_600    =   2131100626  ;
    public static int md_red_700    =   2131100627  ;
    public static int md_red_800    =   2131100628  ;
    public static int md_red_900    =   2131100629  ;
    public static int md_red_A100    =   2131100630  ;
    public static int md_red_A200    =   2131100631  ;
    public static int md_red_A400    =   2131100632  ;
    public static int md_red_A700    =   2131100633  ;

    public static int md_teal_100    =   2131100634  ;
    public static int md_teal_200    =   2131100635  ;
    public static int md_teal_300    =   2131100636  ;
    public static int md_teal_400    =   2131100637  ;
    public static int md_teal_50    =   2131100638  ;
    /**
     * Teal follows the same pattern twice: 500_50 is 2131100640, above 500 at 2131100639, and
     * 600_50 is 2131100642, above 600 at 2131100641. That gives teal 16 entries, from 2131100634
     * to 2131100649.
     */
    public static int md_teal_500_50    =   2131100640  ;
    public static int md_teal_500    =   2131100639  ;
    public static int md_teal_600_50    =   2131100642  ;
    public static int md_teal_600    =   2131100641  ;
    public static int md_teal_700    =   2131100643  ;
    public static int md_teal_800    =   2131100644  ;
    public static int md_teal_900    =   2131100645  ;
    public static int md_teal_A100    =   2131100646  ;
    public static int md_teal_A200    =   2131100647  ;
    public static int md_teal_A400    =   2131100648  ;
    public static int md_teal_A700    =   2131100649  ;

    /**
     * md_white_1000, 2131100650, falls between teal and yellow because 'w' sorts between 't' and
     * 'y'.
     */
    public static int md_white_1000    =   2131100650  ;

    /**
     * Yellow is the last palette, 2131100651 to 2131100664, and its A700 holds the highest md_
     * value.
     */
    public static int md_yellow_100    =   2131100651  ;
    public static int md_yellow_200    =   2131100652  ;
    public static int md_yellow_300    =   2131100653  ;
    public static int md_yellow_400    =   2131100654  ;
    public static int md_yellow_50    =   2131100655  ;
    public static int md_yellow_500    =   2131100656  ;
    public static int md_yellow_600    =   2131100657  ;
    public static int md_yellow_700    =   2131100658  ;
    public static int md_yellow_800    =   2131100659  ;
    public static int md_yellow_900    =   2131100660  ;
    public static int md_yellow_A100    =   2131100661  ;
    public static int md_yellow_A200    =   2131100662  ;
    public static int md_yellow_A400    =   2131100663  ;
    public static int md_yellow_A700    =   2131100664  ;

}
