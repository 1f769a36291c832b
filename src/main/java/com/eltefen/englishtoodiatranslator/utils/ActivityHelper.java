package com.eltefen.englishtoodiatranslator.utils;

import android.app.Activity;

/**
 * Runs what the app does after a list item opens a screen: the interstitial, as the home screen
 * does after each entry.
 */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityOpened() {
        new AdHelper(activity).showInterstitialAd();
    }
}
