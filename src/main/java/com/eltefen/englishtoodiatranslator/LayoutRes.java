/*
 * Holds the integer IDs of layout resources, which the adapters pass to LayoutInflater.inflate to
 * build list rows. The fields are static but not final, so each use reads the field at run time
 * and the number is not copied into the calling class at compile time. Each value has to equal the
 * ID the resource table holds for that layout, or inflation fails or builds a different view.
 */
package com.eltefen.englishtoodiatranslator;

/**
 * Abstract and made only of static fields, so it serves purely as a place to look IDs up, as in
 * LayoutRes.item_word.
 */
public abstract class LayoutRes {
    public static int activity_ads_act = 2131558428;

    public static int activity_choose_langauge = 2131558429;

    public static int activity_conversion_phrases = 2131558430;

    public static int activity_detail = 2131558431;

    public static int activity_favourit_list = 2131558432;

    public static int activity_full_screen_holder = 2131558433;

    public static int activity_gad_fullscreen = 2131558434;

    public static int activity_grammer_detail = 2131558435;

    public static int activity_learn_grammer = 2131558436;

    public static int activity_listen = 2131558437;

    public static int activity_main_new1 = 2131558438;

    public static int activity_online_detail = 2131558439;

    public static int activity_online_translator = 2131558440;

    public static int activity_quiz = 2131558441;

    public static int activity_quiz_result = 2131558442;

    public static int activity_quote = 2131558443;

    public static int activity_scan = 2131558444;

    public static int activity_scan_image = 2131558445;

    public static int activity_search = 2131558446;

    public static int activity_sentense_list = 2131558447;

    public static int activity_settings = 2131558448;

    public static int activity_splash_new = 2131558449;

    public static int activity_subscription = 2131558450;

    public static int activity_trans_convertion = 2131558451;

    public static int activity_voice_list = 2131558452;

    public static int ad_native_banner_main = 2131558453;

    public static int ad_native_main = 2131558454;

    public static int app_bar_main = 2131558456;

    public static int apptoolbar = 2131558458;

    public static int custom_activity_full_screen_ads = 2131558465;

    public static int custom_banner_ads_1 = 2131558466;

    public static int custom_dailog_app_update = 2131558467;

    public static int custom_item_sponser_ad = 2131558469;

    public static int custom_item_verticle_sponser_ad = 2131558470;

    public static int custom_no_internet_found_dialog = 2131558471;

    public static int custom_notification_layout = 2131558472;

    public static int custom_short_banner_ads = 2131558473;

    public static int custom_single_ads = 2131558474;

    public static int custom_sponser_ads = 2131558475;

    public static int dialog_layout = 2131558491;

    public static int dialog_matches_frag = 2131558492;

    public static int dialog_processing_tts = 2131558493;

    public static int dialog_unlock_feature = 2131558494;

    public static int fragment_bottom_grid_itemslist = 2131558506;

    public static int grid_single = 2131558507;

    public static int intrernet_dialog_view = 2131558509;

    /**
     * TenseAdapter.getView inflates this row and then looks up a title text view and a card view
     * inside it, so the layout must contain both.
     */
    public static int item_tense_list = 2131558510;

    /**
     * WordRecyclerAdapter view holders use this row and look up word, meaning, root and icon views
     * in it.
     */
    public static int item_word = 2131558511;

    /**
     * WordListAdapter uses this row and looks up title, meaning, copy, share and speak views in
     * it.
     */
    public static int item_word_list = 2131558512;

    public static int max_nativead = 2131558548;

    public static int nav_header_main = 2131558585;

    public static int notifydialog = 2131558601;

    public static int rate_dialog = 2131558604;

    public static int simple_list_item = 2131558608;

    /**
     * ChatMessageAdapter chooses among the four trans_chat layouts by whether a message is a
     * translation and whether it sits on the left. Each of them must hold the language-name and
     * message text views.
     */
    public static int trans_chat_left = 2131558610;

    public static int trans_chat_right = 2131558611;

    public static int trans_chat_translate_left = 2131558612;

    public static int trans_chat_translate_right = 2131558613;
}
