package com.eltefen.englishtoodiatranslator.customutil.adsclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the sponsor offer JSON held in AdConfig.offerJson.
 */
public class AdSettingsResponce {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("app_id")
        private String appId;
        @SerializedName("custom_ads_app_list")
        private List<SponsorApp> customAdsAppList;

        public String getAppId() {
            return appId;
        }

        public List<SponsorApp> getCustomAdsAppList() {
            return customAdsAppList;
        }
    }

    /**
     * One sponsored app: a store app (type "android", opened by its package) or a web link
     * (type "web").
     */
    public static class SponsorApp {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("type")
        public String type;
        @SerializedName("package_name")
        public String packageName;
        @SerializedName("link")
        public String link;
    }
}
