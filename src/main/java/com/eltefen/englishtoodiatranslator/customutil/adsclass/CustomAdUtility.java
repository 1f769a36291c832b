/*
 * Static helpers for the app's ads, connectivity and update prompts, all driven by values kept in
 * AdConfig. setAdsPreferences seeds AdConfig with defaults, including a version code and a store
 * URL that checkVersionCode and checkAppUpdate later read back, while loadOfferBanner parses an
 * offer JSON from the same store into a horizontal sponsor list. The connectivity helpers combine
 * an any-network-connected test with a scan of network interfaces for tunnel-style names, and the
 * no-internet dialog uses that result to decide whether to open the wireless settings screen.
 * setHitCount posts an app and request id pair in the background and only logs the outcome.
 */
package com.eltefen.englishtoodiatranslator.customutil.adsclass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.customutil.ApiService;
import com.eltefen.englishtoodiatranslator.customutil.SponsorAdapter;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.utils.AdConstants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CustomAdUtility {
    /**
     * These fields are public and mutable, so a reassignment from anywhere is seen by every later
     * reader of these identifiers and button captions.
     */
    public static String APPLICATION_ID = "com.eltefen.englishtoodiatranslator";
    public static String PUBLISHER_ID = "40";
    public static String ANDROID_ENGAGAUGE = "Open App";
    public static String ANDROID = "Install Now";
    public static String WEB = "Learn More";

    /**
     * Returns true only when some network is connected and checkVPN finds no tunnel-like
     * interface; both a connected VPN and no connection yield false. Example: Wi-Fi connected with
     * tun0 up gives true && true, so the first branch returns false.
     */
    public static boolean checkInternetVPNConnectionDailog(Context context) {
        if (isConnectingToInternet(context) && checkVPN()) {
            return false;
        }
        if (!isConnectingToInternet(context)) {
            return false;
        }
        return true;
    }

    /**
     * Fills viewGroup with a horizontal RecyclerView of sponsor apps parsed from the stored offer
     * JSON. The context must be an Activity, because its inflater is used; a failed cast or parse,
     * or a null data section, lands in the catch before viewGroup is changed.
     */
    public static void loadOfferBanner(final Context context, final ViewGroup viewGroup) {
        AppLogger.log("CUSTOMADS", "::OFFER");
        String offerJson = AdConfig.getValue(AdConfig.offerJson);
        AppLogger.log("CUSTOMADS", "::OFFER" + offerJson);

        AppLogger.logEvent("SPONSER", " Ads=loadOfferBanner>");
        // An empty or missing offer string skips everything, leaving viewGroup's current
        // visibility and children as they were.
        if (!TextUtils.isEmpty(offerJson)) {
            try {
                View view = ((Activity) context).getLayoutInflater().inflate(LayoutRes.custom_sponser_ads, null);
                AdSettingsResponce settingsResponce = new Gson().fromJson(offerJson, AdSettingsResponce.class);
                // An empty app list hides the container rather than showing an empty strip.
                if (settingsResponce.getData().getCustomAdsAppList().size() < 1) {
                    viewGroup.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata", settingsResponce.getStatus() + " :: " + settingsResponce.getData().getCustomAdsAppList().size());
                viewGroup.setVisibility(View.VISIBLE);
                // Clears earlier content so that repeated calls show one banner, not a stack of
                // them.
                viewGroup.removeAllViews();
                RecyclerView recyclerView = view.findViewById(ViewIds.sponserRecycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                SponsorAdapter sponsorAdapter = new SponsorAdapter(settingsResponce.getData().getCustomAdsAppList(), context);
                // The app id is set through a static call, so the value is shared by all
                // SponsorAdapter users rather than tied to this adapter instance.
                SponsorAdapter.setAppId(settingsResponce.getData().getAppId() + "");
                recyclerView.setAdapter(sponsorAdapter);
                viewGroup.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Walks every network interface and returns true as soon as the current name contains tun, ppp
     * or pptp. iface keeps the name of the last interface seen up, so a down interface is tested
     * under that earlier name. A SocketException while listing ends the scan and returns false.
     */
    public static boolean checkVPN() {
        String iface = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }

        return false;
    }


    /**
     * Shows a non-cancelable offline prompt: back presses and outside taps do nothing, so only the
     * close image, the cancel button or the update button dismiss it.
     */
    public static void showInternetConnectionDailog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(LayoutRes.custom_no_internet_found_dialog);
        AppLogger.logEvent("DAILOG", "INTERNET CONNECTION");
        Button cancel_button = dialog.findViewById(ViewIds.cancel_button);
        ImageView close_img = dialog.findViewById(ViewIds.close_img);
        TextView app_details_txt = dialog.findViewById(ViewIds.app_details_txt);
        Button update_bttn = dialog.findViewById(ViewIds.update_bttn);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismissing, the settings screen opens only if the device is still offline
                // or a tunnel interface is present; if connectivity has returned without a VPN,
                // the dialog simply closes.
                dialog.dismiss();
                if (!checkInternetVPNConnectionDailog(context)) {
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    context.startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    // Version Updater
    public static void showVersionUpdateDailog(final Context context) {
        // Builds the update prompt with the app name inserted into a fixed message. The update
        // button opens the store page through checkAppUpdate but does not dismiss the dialog, so
        // the dialog is still showing when the user returns; only close and cancel dismiss it.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(LayoutRes.custom_dailog_app_update);
        Button cancel_button = dialog.findViewById(ViewIds.cancel_button);
        ImageView close_img = dialog.findViewById(ViewIds.close_img);
        TextView app_details_txt = dialog.findViewById(ViewIds.app_details_txt);
        Button update_bttn = dialog.findViewById(ViewIds.update_bttn);
        String details = "Dear Users, \n" + context.getString(StringRes.app_name) + " Added Some more words in daily Uses !!";
        app_details_txt.setText(details);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update_bttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAppUpdate(context);
            }
        });
        dialog.show();
    }

    /**
     * Opens the stored store URL with ACTION_VIEW. If the value is absent or no activity can
     * handle it, the exception is caught and nothing is shown.
     */
    public static void checkAppUpdate(Context context) {
        try {
            String url = AdConfig.getValue(AdConfig.storeUrl);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the update dialog when the configured version code is newer than 80
    public static void checkVersionCode(Context context) {
        // Compares the stored value as an integer: a stored "81" gives 80 < 81 and shows the
        // dialog, while the default "80" written by setAdsPreferences does not. A missing or
        // non-numeric value throws NumberFormatException, which is caught, so no dialog appears.
        String code = AdConfig.getValue(AdConfig.versionCode);
        try {
            AppLogger.log("check_version", code + "::" + 80 + " :: " + (80 < Integer.parseInt(code)));
            if (80 < Integer.parseInt(code)) {
                showVersionUpdateDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // check Internet connection
    public static boolean isConnectingToInternet(Context context) {
        // Returns true if any network known to the ConnectivityManager reports CONNECTED, whatever
        // its type. A null manager or a null array gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * The uri argument is used as a package name. A NameNotFoundException from the lookup means
     * not installed; any other outcome means installed.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Writes default ad settings into AdConfig and overwrites whatever was stored. This includes a
     * version code of 80, which checkVersionCode treats as current, and the store URL that
     * checkAppUpdate opens. The AdMob values are read from OdiaDualAppRedesign.resources, so that
     * static field must be set before this runs.
     */
    public static void setAdsPreferences() {
        AppLogger.log("data", "Entry");
        AdConfig.putBoolean(AdConfig.adsEnabled, true);
        AdConfig.putBoolean(AdConfig.interstitialEnabled, true);
        AdConfig.putBoolean(AdConfig.bannerEnabled, true);
        AdConfig.putInt(AdConfig.adFrequency, 7);

        AdConfig.putString(AdConfig.admobInterstitialInside, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_AD_INTERTITIAL_INSIDE));
        AdConfig.putString(AdConfig.admobBanner, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_BANNER_ADS));
        AdConfig.putString(AdConfig.admobRectangleBanner, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_RECTANGLE_BANNER_ADS));
        AdConfig.putString(AdConfig.admobNativeUnitId, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_NATIVE_AD_UNIT_ID));
        // Both native slots receive the same string resource, so the primary and secondary keys
        // hold equal ids unless something rewrites one of them later.
        AdConfig.putString(AdConfig.admobNativeUnitIdSecondary, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_NATIVE_AD_UNIT_ID));
        AdConfig.putString(AdConfig.admobAppOpen, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_APP_OPEN));
        AdConfig.putString(AdConfig.admobRewardedInterstitial, OdiaDualAppRedesign.resources.getString(StringRes.ADMOB_REWARDED_INTERTITIAL));

        AdConfig.putString(AdConfig.fbBannerUnitId, AdConstants.fbAdUnitTertiary);
        AdConfig.putString(AdConfig.fbInterstitialUnitId, AdConstants.fbAdUnitPrimary);
        AdConfig.putString(AdConfig.fbRewardedUnitId, AdConstants.fbAdUnitSecondary);
        AdConfig.putString(AdConfig.fbNativeUnitIdA, AdConstants.fbNativeUnitA);
        AdConfig.putString(AdConfig.fbNativeUnitIdB, AdConstants.fbNativeUnitB);
        AdConfig.putString(AdConfig.fbBannerPlacementId, "YOUR_FACEBOOK_PLACEMENT_ID");
        AdConfig.putString(AdConfig.fbNativeUnitIdC, AdConstants.fbNativeUnitC);

        AdConfig.putString(AdConfig.sdkKey, AdConstants.sdkKey);
        AdConfig.putString(AdConfig.hashId, "YOUR_APP_KEY");
        AdConfig.putString(AdConfig.developerUrl, "https://play.google.com/store/apps/developer?id=SampleStudio");
        AdConfig.putString(AdConfig.versionCode, "80");
        AdConfig.putString(AdConfig.privacyPolicyUrl, "https://privacy-policy.example/privacy-policy.html");

        AdConfig.putString(AdConfig.storeUrl, "https://play.google.com/store/apps/details?id=com.eltefen.englishtoodiatranslator");
    }

    /**
     * Sends app_id and request_id as a UTF-8 JSON body through ApiService's setHitApp and returns
     * at once. enqueue runs the call asynchronously and both callbacks only log, so callers never
     * learn whether the hit was recorded.
     */
    public static void setHitCount(String appId, String requestId) {
        JSONObject params = new JSONObject();
        try {
            params.put("app_id", appId);
            params.put("request_id", requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        Log.e("request", "::" + body.toString());
        ApiService.getService().setHitApp(body).enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                Log.e("request", "::" + response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("request", "::" + t.getLocalizedMessage());
            }
        });
    }


}
