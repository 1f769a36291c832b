/*
 * Loads the ad and app-link settings that the rest of the app reads from AdConfig, first from a
 * bundled JSON string and then from a Firebase Remote Config parameter. The constructor configures
 * the Remote Config instance, and fetchAndActivate must be called afterwards. That call applies
 * the bundled defaults at once and starts the asynchronous fetch. When the fetch completes,
 * onFetchComplete parses the remote JSON into a DualAdClass, and applyAdConfig copies its fields
 * into AdConfig, overwriting the defaults. A failed fetch reapplies the bundled defaults.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.util.Log;

import com.eltefen.englishtoodiatranslator.XmlRes;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.model.DualAdClass;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseConfigManager {

    private FirebaseRemoteConfig remoteConfig;

    /**
     * Name of the Remote Config parameter whose string value is expected to hold the whole JSON
     * document.
     */
    String configKey = "scodiaapp";

    /**
     * Only assigned from the bundled JSON in fetchAndActivate; the applyAdConfig parameter of the
     * same name shadows it, so remote values never land here.
     */
    DualAdClass adConfig;

    /**
     * Gson maps this JSON onto DualAdClass, so its key names must match what that class expects,
     * the same as the remote parameter's.
     */
    String defaultConfigJson = "{\n" +
            "  \"admob\": \"true\",\n" +
            "  \"admob_appid\": \"YOUR_ADMOB_APP_ID\",\n" +
            "  \"admob_interstitial\": \"YOUR_ADMOB_AD_UNIT_ID_1\",\n" +
            "  \"admob_rewarded\": \"YOUR_ADMOB_AD_UNIT_ID_2\",\n" +
            "  \"admob_square_banner\": \"YOUR_ADMOB_AD_UNIT_ID_3\",\n" +
            "  \"admob_banner\": \"YOUR_ADMOB_AD_UNIT_ID_3\",\n" +
            "  \"admob_native\": \"YOUR_ADMOB_AD_UNIT_ID_2\",\n" +
            "  \"admob_splash_ads\": \"YOUR_ADMOB_AD_UNIT_ID_1\",\n" +
            "  \"admob_appopen\": \"YOUR_ADMOB_AD_UNIT_ID_4\",\n" +
            "  \"fb_appid\": \"YOUR_SECOND_ADMOB_APP_ID\",\n" +
            "  \"fb_interstitial\": \"YOUR_ADMOB_AD_UNIT_ID_5\",\n" +
            "  \"fb_rewarded\": \"YOUR_ADMOB_AD_UNIT_ID_5\",\n" +
            "  \"fb_banner\": \"YOUR_ADMOB_AD_UNIT_ID_6\",\n" +
            "  \"fb_native\": \"YOUR_ADMOB_AD_UNIT_ID_7\",\n" +
            "  \"fb_splash_ads\": \"YOUR_ADMOB_AD_UNIT_ID_5\",\n" +
            "  \"fb_appopen\": \"YOUR_ADMOB_AD_UNIT_ID_8\",\n" +
            "  \"iornsource_id\": \"YOUR_IRONSOURCE_APP_KEY\",\n" +
            "  \"moreapps\": \"https://play.google.com/store/apps/developer?id=ExampleDeveloper\",\n" +
            "  \"privacy_policy\": \"https://privacy.example/privacy-policy.html\",\n" +
            "  \"applink\": \"https://play.google.com/store/apps/details?id=com.eltefen.englishtoodiatranslator\",\n" +
            "  \"app_version\": \"60\"\n" +
            "}";

    /**
     * The settings calls return Tasks that are not awaited; until a fetch activates new values,
     * getString answers from the XML defaults resource.
     */
    public FirebaseConfigManager() {
        // Initialize FirebaseRemoteConfig instance
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Set remote config settings
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // With a 3600-second minimum interval, a fetch within an hour of the last successful one
        // is served from the cached values rather than the server.
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Set default local config to be used before the remote config is fetched
        remoteConfig.setDefaultsAsync(XmlRes.remote_config_defaults);
    }

    private void onFetchComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // Read only after a successful fetch-and-activate, so this is the activated value, or
            // the XML default if the server did not send the parameter.
            String configJson = remoteConfig.getString(configKey);

            Log.d("TAG", "Firebase ::: configJson " + configJson);


            try {
                // The JSONObject pass rejects malformed text with a JSONException before Gson
                // runs; in that case the defaults applied earlier stay in AdConfig.
                JSONObject jsonObject = new JSONObject(configJson);

                Gson gson = new Gson();

                applyAdConfig(gson.fromJson(jsonObject.toString(), DualAdClass.class));

            } catch (
                    JSONException e) {
                Log.e("FirebaseConfigManager", "JSON Parsing error", e);
            }

            // Logged even after a parsing error, since the catch block does not return.
            Log.d("FirebaseConfigManager", "Fetch and activate succeeded");
        } else {

            Log.d("FirebaseConfigManager", "Fetch and faild");

            // Use default config if the fetch fails

            Gson gson = new Gson();

            // Reapplies the same bundled JSON that fetchAndActivate already applied, so AdConfig
            // ends up holding the defaults.
            applyAdConfig(gson.fromJson(defaultConfigJson, DualAdClass.class));


        }
    }

    public void fetchAndActivate() {
        Gson gson = new Gson();
        // The defaults are parsed and applied synchronously, so AdConfig has values before the
        // remote fetch, whose result only arrives later through the listener.
        adConfig = gson.fromJson(defaultConfigJson, DualAdClass.class);

        applyAdConfig(gson.fromJson(defaultConfigJson, DualAdClass.class));

        Log.d("TAG", "Firebase ::: fetchAndActivate ");


        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this::onFetchComplete);

    }

    /**
     * Copies each DualAdClass getter into an AdConfig key. Some keys share a source:
     * ADMOB_SQUARE_BANNER_ID takes the native banner value, ADMOB_SPLASH_ID takes the interstitial
     * value, and PRIMARY_SOURCE_ID and SECONDARY_SOURCE_ID both take getSourceId.
     */
    void applyAdConfig(DualAdClass adConfig) {

        AdConfig.setValue(AdConfig.ADMOB_BANNER_ID, adConfig.getAdmobBanner());
        AdConfig.setValue(AdConfig.ADMOB_NATIVE_BANNER, adConfig.getAdmobNativeBanner());
        AdConfig.setValue(AdConfig.ADMOB_SQUARE_BANNER_ID, adConfig.getAdmobNativeBanner());
        AdConfig.setValue(AdConfig.ADMOB_NEW_APP_OPEN, adConfig.getAdmobAppOpen());
        AdConfig.setValue(AdConfig.ADMOB_APP_ID, adConfig.getAdmobAppId());
        AdConfig.setValue(AdConfig.ADMOB_INTERSTITIAL_ID, adConfig.getAdmobInterstitial());
        AdConfig.setValue(AdConfig.ADMOB_SPLASH_ID, adConfig.getAdmobInterstitial());
        AdConfig.setValue(AdConfig.ADMOB_REWARDED_ID, adConfig.getAdmobRewarded());

        Log.d("TAG", "Firebase Data set:::ADMOB_NEW_APP_OPEN: " + AdConfig.getValue(AdConfig.ADMOB_NEW_APP_OPEN));
        Log.d("TAG", "Firebase Data set::: ADMOB_BANNER_ID" + AdConfig.getValue(AdConfig.ADMOB_BANNER_ID));
        Log.d("TAG", "Firebase Data set:::ADMOB_INTRESTIAL_ID ::" + AdConfig.getValue(AdConfig.ADMOB_INTERSTITIAL_ID));
        Log.d("TAG", "Firebase Data set:::ADMOB_NATIVE_BANNER : " + AdConfig.getValue(AdConfig.ADMOB_NATIVE_BANNER));

        AdConfig.setValue(AdConfig.PRIMARY_SOURCE_ID, adConfig.getSourceId());

        AdConfig.setValue(AdConfig.PRIVACY_POLICY_URL, adConfig.getPrivacyPolicy());
        AdConfig.setValue(AdConfig.SPLASH_AD_ID, adConfig.getSplashAdId());
        AdConfig.setValue(AdConfig.SECONDARY_SOURCE_ID, adConfig.getSourceId());
        AdConfig.setValue(AdConfig.MORE_APP, adConfig.getMoreApps());
        AdConfig.setValue(AdConfig.APP_VERSION, adConfig.getAppVersion());
        AdConfig.setValue(AdConfig.ADMOB_ENABLED, adConfig.getAdmobEnabled());
        AdConfig.setValue(AdConfig.APP_LINK, adConfig.getAppLink());

        Log.d("TAG", "Firebase Data:set:: MORE_APP :" + AdConfig.getValue(AdConfig.MORE_APP));
        Log.d("TAG", "Firebase Data:set:: APP_VERSION :" + AdConfig.getValue(AdConfig.APP_VERSION));
        Log.d("TAG", "Firebase Data:set:: APP_LINK :" + AdConfig.getValue(AdConfig.APP_LINK));

    }


}
