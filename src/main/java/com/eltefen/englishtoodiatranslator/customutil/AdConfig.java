/*
 * Static wrapper over one private SharedPreferences file named "ad_config". Every accessor
 * dereferences prefs, so a call before init throws NullPointerException. The constants are key
 * names only, and some share a key: admobInterstitialId and ADMOB_INTERSTITIAL_ID read and write
 * the same entry. Writes use apply(), which updates the in-memory values at once and saves to disk
 * in the background.
 */
package com.eltefen.englishtoodiatranslator.customutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's ad and link settings, kept in SharedPreferences. init must run first
 * (OdiaDualAppRedesign.onCreate does it). Strings read as "" until something sets them; sound
 * switches read as on until something turns them off.
 */
public class AdConfig {
    /**
     * Null until init; shared by every caller.
     */
    private static SharedPreferences prefs;

    // Remote config values (FirebaseConfigManager)
    public static final String ADMOB_APP_ID = "admob_app_id";
    public static final String ADMOB_BANNER_ID = "admob_banner_id";
    public static final String ADMOB_INTERSTITIAL_ID = "admob_interstitial_id";
    public static final String ADMOB_NATIVE_BANNER = "admob_native_banner";
    public static final String ADMOB_SQUARE_BANNER_ID = "admob_square_banner_id";
    public static final String ADMOB_NEW_APP_OPEN = "admob_new_app_open";
    public static final String ADMOB_SPLASH_ID = "admob_splash_id";
    public static final String ADMOB_REWARDED_ID = "admob_rewarded_id";
    public static final String ADMOB_ENABLED = "admob_enabled";
    public static final String PRIMARY_SOURCE_ID = "primary_source_id";
    public static final String SECONDARY_SOURCE_ID = "secondary_source_id";
    public static final String SPLASH_AD_ID = "splash_ad_id";
    public static final String PRIVACY_POLICY_URL = "privacy_policy_url";
    public static final String MORE_APP = "more_app";
    public static final String APP_VERSION = "app_version";
    public static final String APP_LINK = "app_link";

    // Read by the splash under these names: the same keys as the remote config values above
    public static final String admobInterstitialId = ADMOB_INTERSTITIAL_ID;
    public static final String admobNativeId = ADMOB_NATIVE_BANNER;
    public static final String ironSourceAppKey = PRIMARY_SOURCE_ID;

    // Ad preferences (CustomAdUtility.setAdsPreferences)
    public static final String adsEnabled = "ads_enabled";
    public static final String interstitialEnabled = "interstitial_enabled";
    public static final String bannerEnabled = "banner_enabled";
    public static final String adFrequency = "ad_frequency";
    public static final String admobInterstitialInside = "admob_interstitial_inside";
    public static final String admobBanner = "admob_banner";
    public static final String admobRectangleBanner = "admob_rectangle_banner";
    public static final String admobNativeUnitId = "admob_native_unit_id";
    public static final String admobNativeUnitIdSecondary = "admob_native_unit_id_secondary";
    public static final String admobAppOpen = "admob_app_open";
    public static final String admobRewardedInterstitial = "admob_rewarded_interstitial";
    public static final String fbBannerUnitId = "fb_banner_unit_id";
    public static final String fbInterstitialUnitId = "fb_interstitial_unit_id";
    public static final String fbRewardedUnitId = "fb_rewarded_unit_id";
    public static final String fbNativeUnitIdA = "fb_native_unit_id_a";
    public static final String fbNativeUnitIdB = "fb_native_unit_id_b";
    public static final String fbNativeUnitIdC = "fb_native_unit_id_c";
    public static final String fbBannerPlacementId = "fb_banner_placement_id";
    public static final String sdkKey = "sdk_key";
    public static final String hashId = "hash_id";
    public static final String developerUrl = "developer_url";
    public static final String versionCode = "version_code";
    /**
     * Stored as "privacy_policy", a separate entry from PRIVACY_POLICY_URL ("privacy_policy_url").
     */
    public static final String privacyPolicyUrl = "privacy_policy";
    public static final String storeUrl = "store_url";

    // Sponsor strip, search unlock and sounds
    public static final String offerJson = "offer_json";
    public static final String IS_SEARCH_UNLOCKED = "is_search_unlocked";
    public static final String KEY_SOUND = "key_sound";
    public static final String APP_SOUND = "app_sound";
    public static final String GAME_SOUND = "game_sound";

    public static void init(Context context) {
        // Calling init again opens the same file, so stored values persist.
        prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        // A missing key gives ""; a key holding a non-string value makes SharedPreferences throw
        // ClassCastException.
        return prefs.getString(key, "");
    }

    public static String get(String key) {
        return getValue(key);
    }

    public static void setValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        setValue(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * No reader in this class returns ints.
     */
    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static boolean isEnabled(String key) {
        // A key that was never written counts as enabled.
        return getBoolean(key, true);
    }
}
