/*
 * Holds the integer IDs of string resources, which are read with Context.getString;
 * WordListAdapter reads url_shortner this way when it builds copy and share text. A field is a
 * key, not the text: changing a value here changes which string is loaded, not the string itself.
 * The fields are non-final statics, so they are read at run time.
 */
package com.eltefen.englishtoodiatranslator;

/**
 * Abstract and holding only static fields, so it works as a namespace for IDs and is never
 * instantiated.
 */
public abstract class StringRes {
    public static int ADMOB_AD_INTERTITIAL = 2131951616;

    public static int ADMOB_AD_INTERTITIAL_INSIDE = 2131951617;

    public static int ADMOB_APP_OPEN = 2131951618;

    public static int ADMOB_BANNER_ADS = 2131951619;

    public static int ADMOB_NATIVE_AD_UNIT_ID = 2131951620;

    public static int ADMOB_RECTANGLE_BANNER_ADS = 2131951621;

    public static int ADMOB_REWARDED_INTERTITIAL = 2131951622;

    public static int BASE_URL1 = 2131951623;

    public static int BASE_URL_MEMORY = 2131951624;

    public static int action_settings = 2131951652;

    public static int adinit = 2131951653;

    public static int app_name = 2131951655;

    public static int banner_ad_unit = 2131951658;

    public static int close_nav = 2131951670;

    public static int default_notification_channel_id = 2131951690;

    public static int default_web_client_id = 2131951691;

    public static int firebase_database_url = 2131951753;

    public static int gcm_defaultSenderId = 2131951754;

    public static int google_api_key = 2131951755;

    public static int google_app_id = 2131951756;

    public static int google_crash_reporting_api_key = 2131951757;

    public static int google_storage_bucket = 2131951758;

    public static int gujratifont = 2131951759;

    public static int hindifont = 2131951761;

    public static int interstitial_ad_inside = 2131951763;

    public static int interstitial_ad_sample = 2131951764;

    public static int interstitial_ad_unit = 2131951765;

    public static int key = 2131951767;

    public static int language_not_supported = 2131951768;

    public static int language_pack_missing = 2131951769;

    public static int msg_token_fmt = 2131951814;

    public static int native_ad = 2131951877;

    public static int next_level = 2131951883;

    public static int no_internet_connection = 2131951884;

    public static int notify_msg = 2131951890;

    public static int open_nav = 2131951899;

    public static int orkney = 2131951900;

    public static int process_tts = 2131951909;

    public static int project_id = 2131951910;

    public static int rate_counter = 2131951911;

    public static int rate_msg = 2131951912;

    public static int rate_msg_content = 2131951913;

    public static int select_matching_text = 2131951925;

    public static int speech_not_supported = 2131951928;

    public static int speech_prompt = 2131951929;

    public static int splashdata = 2131951930;

    public static int splashtitle = 2131951931;

    public static int startAppId = 2131951932;

    public static int start_level = 2131951933;

    public static int text_con = 2131951935;

    public static int text_fav = 2131951936;

    public static int text_favorites = 2131951937;

    public static int text_gram = 2131951938;

    public static int text_grammer = 2131951939;

    public static int text_home = 2131951940;

    public static int text_online = 2131951941;

    public static int text_pha = 2131951942;

    public static int text_rate = 2131951943;

    public static int text_setting = 2131951944;

    public static int text_tras = 2131951945;

    public static int text_word = 2131951946;

    public static int title_activity_interstial_ad = 2131951947;

    public static int totQuestion = 2131951948;

    public static int transtitle = 2131951949;

    public static int txtCamera = 2131951950;

    public static int txtFeedback = 2131951951;

    public static int txtPhoto = 2131951952;

    public static int txtSelectCamera = 2131951953;

    public static int txtSelectPhoto = 2131951954;

    public static int txtSentenseList = 2131951955;

    public static int txtTitle = 2131951956;

    /**
     * Both the copy and the share handler in WordListAdapter read this string, pass it through
     * Uri.parse and put it on the first line of their text. Changing the string therefore changes
     * every copied and shared entry.
     */
    public static int url_shortner = 2131951957;
}
