/*
 * Maps 138 names to fixed int values through public static fields and nothing else, so callers
 * read an entry by qualified name; for example DrawableIds.applogo yields 2131230854. The fields
 * are not final, so each is an ordinary mutable static that any class may overwrite. Java treats
 * only final fields with constant initializers as constant variables, so readers fetch these
 * fields at run time and see any reassignment. The first read of any field initializes the class,
 * which assigns all 138 values together.
 */
package com.eltefen.englishtoodiatranslator;

/**
 * Abstract with no constructor written out, so new DrawableIds() does not compile; there is no
 * instance state, only the shared statics below.
 */
public abstract class DrawableIds {
    /**
     * Names run in ASCII order and values rise strictly with them, from 2131230852 here to
     * 2131231241 on the last field. No value is used twice, so any value maps back to exactly one
     * name.
     */
    public static int ads_border = 2131230852;
    public static int appbg = 2131230853;
    public static int applogo = 2131230854;
    /**
     * Values are not contiguous: applogo is 2131230854 and appupdate jumps to 2131230893, so one
     * entry cannot be reached from a neighbour by adding 1.
     */
    public static int appupdate = 2131230893;
    public static int backshape = 2131230896;
    public static int bg_btn_outline_primary = 2131230897;
    public static int bg_btn_primary = 2131230898;
    public static int bg_dialog = 2131230899;
    public static int bg_splash_card = 2131230900;
    public static int bg_splash_icon_chip = 2131230901;
    public static int bg_unlock_dialog = 2131230902;
    public static int bg_unlock_icon_circle = 2131230903;
    public static int bottom_rounded = 2131230904;
    public static int btn_bg = 2131230905;
    public static int btn_bg_rounded = 2131230906;
    public static int btn_bg_rounded_cor = 2131230907;
    public static int btn_bg_rounded_white = 2131230908;
    public static int btn_rounded_color = 2131230918;
    public static int btn_rounded_color_main = 2131230919;
    public static int chat_box_left = 2131230920;
    public static int chat_box_right = 2131230921;
    public static int chat_conversion_bg = 2131230922;
    public static int chat_gradiat = 2131230923;
    public static int chat_translate_box_left = 2131230924;
    public static int chat_translate_box_right = 2131230925;
    public static int chatbg = 2131230926;
    public static int checkbx = 2131230927;
    public static int convbg = 2131230948;
    public static int dialog_bg = 2131230954;
    public static int discount_badge_bg = 2131230955;
    public static int exit_dialog_button = 2131230956;
    /**
     * gradient_bg (2131231038) and gradientbg (2131231040) differ only by an underscore yet hold
     * different values, as do gradientbg_primary and ic_gradient_primary further down; both
     * spellings compile, so a slip picks another entry without any error.
     */
    public static int gradient_bg = 2131231038;
    public static int gradient_green = 2131231039;
    public static int gradientbg = 2131231040;
    public static int gradientbg_primary = 2131231041;
    public static int gradientbg_real = 2131231042;
    public static int gradientbg_reverse = 2131231043;
    public static int gredient_white = 2131231044;
    public static int header_gradient = 2131231045;
    public static int ic_arrow_back = 2131231046;
    public static int ic_back = 2131231048;
    public static int ic_back_short_poly_v1 = 2131231049;
    public static int ic_back_word_v1 = 2131231050;
    public static int ic_browser = 2131231051;
    public static int ic_browser_24_dark = 2131231052;
    public static int ic_button_back_v1 = 2131231053;
    public static int ic_camera_v1 = 2131231054;
    /**
     * ic_clear also exists in ViewIds with the different value 2131362213. If both classes are
     * statically imported on demand, an unqualified ic_clear is ambiguous and fails to compile, so
     * it has to be qualified with the class name.
     */
    public static int ic_clear = 2131231055;
    public static int ic_conversation_v1 = 2131231058;
    public static int ic_conversion = 2131231059;
    public static int ic_copy_color = 2131231060;
    public static int ic_correct_v1 = 2131231061;
    public static int ic_cross = 2131231062;
    public static int ic_description = 2131231063;
    public static int ic_down = 2131231064;
    public static int ic_drawer = 2131231065;
    public static int ic_fab_bg = 2131231066;
    public static int ic_favorite = 2131231067;
    public static int ic_favorite20dp_v1 = 2131231068;
    public static int ic_favorite_border = 2131231069;
    public static int ic_favorite_v1 = 2131231070;
    public static int ic_gallery_v1 = 2131231071;
    public static int ic_gradient_primary = 2131231072;
    public static int ic_gradient_primary_reverse = 2131231073;
    public static int ic_gramr_main = 2131231074;
    public static int ic_hint = 2131231075;
    public static int ic_hint_20 = 2131231076;
    public static int ic_hint_main = 2131231077;
    public static int ic_home = 2131231078;
    public static int ic_language_translate = 2131231080;
    public static int ic_listen_v1 = 2131231081;
    public static int ic_locked = 2131231082;
    /**
     * ic_mike clashes the same way: it is 2131231086 here and 2131362214 in ViewIds, and
     * ic_mike_v1 is a third, separate value, 2131231087.
     */
    public static int ic_mike = 2131231086;
    public static int ic_mike_v1 = 2131231087;
    public static int ic_more = 2131231088;
    public static int ic_more_v1 = 2131231089;
    public static int ic_next_v1 = 2131231094;
    public static int ic_pharses_v1 = 2131231096;
    public static int ic_policy_v1 = 2131231097;
    public static int ic_poly_border_v1 = 2131231098;
    public static int ic_quote = 2131231099;
    public static int ic_quote_20dp = 2131231100;
    public static int ic_rate_review = 2131231101;
    public static int ic_record_black = 2131231102;
    public static int ic_record_dark = 2131231103;
    public static int ic_record_light = 2131231104;
    public static int ic_record_voice_over = 2131231105;
    public static int ic_reload_30dp = 2131231106;
    public static int ic_scan_main = 2131231107;
    public static int ic_search = 2131231108;
    public static int ic_send = 2131231110;
    public static int ic_sentenseist = 2131231111;
    public static int ic_setting = 2131231112;
    public static int ic_setting_20 = 2131231113;
    /**
     * The six share-named fields from ic_share to ic_share_white_v1 hold the consecutive values
     * 2131231114 to 2131231119. Each is independent, and reassigning one leaves the others
     * unchanged.
     */
    public static int ic_share = 2131231114;
    public static int ic_share_black = 2131231115;
    public static int ic_share_black1 = 2131231116;
    public static int ic_share_white = 2131231117;
    public static int ic_share_white_new = 2131231118;
    public static int ic_share_white_v1 = 2131231119;
    public static int ic_simple_poly_v1 = 2131231120;
    public static int ic_skip_v1 = 2131231121;
    public static int ic_star = 2131231122;
    public static int ic_tense_v1 = 2131231123;
    public static int ic_transh = 2131231124;
    public static int ic_transh_v1 = 2131231125;
    public static int ic_translate = 2131231126;
    public static int ic_translate_logo_v1 = 2131231127;
    public static int ic_translate_v1 = 2131231128;
    public static int ic_viceversa = 2131231129;
    public static int ic_words = 2131231130;
    public static int ic_wrong_v1 = 2131231131;
    public static int logo = 2131231133;
    public static int navheader = 2131231193;
    public static int no_internet = 2131231195;
    public static int notify_icon = 2131231207;
    public static int odiacircle = 2131231209;
    public static int press_bt_quiz_opt_bg_menu = 2131231212;
    public static int press_bt_quiz_opt_bg_right = 2131231213;
    public static int press_bt_quiz_opt_bg_wrong = 2131231214;
    public static int progress_splash = 2131231217;
    public static int quotebg = 2131231218;
    public static int rounded_color_bg = 2131231220;
    /**
     * rounded_grey_background and rounded_grey_bg are two entries, 2131231221 and 2131231222, not
     * aliases of one value.
     */
    public static int rounded_grey_background = 2131231221;
    public static int rounded_grey_bg = 2131231222;
    public static int rounded_whi_background = 2131231225;
    public static int send_button_icon = 2131231226;
    public static int splash_modern_bg = 2131231227;
    public static int splsh_gradient = 2131231228;
    public static int status_badge_bg = 2131231229;
    public static int subscription_button_bg = 2131231230;
    public static int subscription_card_bg = 2131231231;
    public static int subscription_card_highlighted_bg = 2131231232;
    public static int subscription_header_bg = 2131231233;
    public static int trans_conver_left_bg = 2131231237;
    public static int trans_conver_right_bg = 2131231238;
    public static int unpress_bt_quiz_opt_bg = 2131231240;
    /**
     * Last and highest value here, 2131231241. Every DrawableIds value sits below the lowest
     * FontIds value, 2131296256, so while none is reassigned an int from this table never equals
     * one from the other two.
     */
    public static int word_card_bg = 2131231241;
}
