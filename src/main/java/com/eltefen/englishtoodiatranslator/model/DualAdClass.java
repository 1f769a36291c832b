/*
 * Gson fills the private fields by reflection from the JSON keys named in the annotations, so
 * there are no setters and the getters are the only way to read the values. Every value is kept as
 * a string, including the on/off flag under "admob" and the app version, so callers compare or
 * parse them themselves. A key that is absent from the JSON leaves its getter returning null.
 */
package com.eltefen.englishtoodiatranslator.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the remote config JSON that FirebaseConfigManager reads.
 */
public class DualAdClass {
    /**
     * The annotation key, not the field name, must match the JSON: renaming a field does nothing
     * to parsing, but changing a key makes that getter return null.
     */
    @SerializedName("admob")
    private String admobEnabled;
    @SerializedName("admob_appid")
    private String admobAppId;
    @SerializedName("admob_interstitial")
    private String admobInterstitial;
    @SerializedName("admob_rewarded")
    private String admobRewarded;
    @SerializedName("admob_banner")
    private String admobBanner;
    @SerializedName("admob_native")
    private String admobNativeBanner;
    @SerializedName("admob_splash_ads")
    private String splashAdId;
    @SerializedName("admob_appopen")
    private String admobAppOpen;
    @SerializedName("iornsource_id")
    private String sourceId;
    @SerializedName("moreapps")
    private String moreApps;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("applink")
    private String appLink;
    @SerializedName("app_version")
    private String appVersion;

    public String getAdmobEnabled() {
        return admobEnabled;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public String getAdmobRewarded() {
        return admobRewarded;
    }

    public String getAdmobBanner() {
        return admobBanner;
    }

    public String getAdmobNativeBanner() {
        return admobNativeBanner;
    }

    public String getSplashAdId() {
        return splashAdId;
    }

    public String getAdmobAppOpen() {
        return admobAppOpen;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
