package com.eltefen.englishtoodiatranslator.utils;

import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;

/**
 * The home screen's start counter for the rate dialog, kept in the app's shared prefs.
 */
public class RatePrefs {
    public static String rateKey = "rate_counter";
    public static int rateCount;

    public static int getRateCounter(String key) {
        return OdiaDualAppRedesign.prefs.getInt(key, 0);
    }

    public static void setRateCounter(String key, int value) {
        OdiaDualAppRedesign.prefsEditor.putInt(key, value).apply();
    }
}
