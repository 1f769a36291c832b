package com.eltefen.englishtoodiatranslator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.eltefen.englishtoodiatranslator.ui.SubscriptionActivity;

public class SubscriptionUtility {

    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_IS_PREMIUM = "is_premium";
    private static final String KEY_SUBSCRIPTION_TYPE = "subscription_type";
    private static final String KEY_SUBSCRIPTION_DATE = "subscription_date";

    /**
     * Check if user has active premium subscription
     */
    public static boolean isPremiumUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_IS_PREMIUM, false);
    }

    /**
     * Set premium status; enabling it also records the subscription date
     */
    public static void setPremiumStatus(Context context, boolean isPremium) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_IS_PREMIUM, isPremium);
        if (isPremium) {
            editor.putLong(KEY_SUBSCRIPTION_DATE, System.currentTimeMillis());
        }
        editor.apply();
    }

    /**
     * Get subscription type, or "none" if not set
     */
    public static String getSubscriptionType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_SUBSCRIPTION_TYPE, "none");
    }

    /**
     * Set subscription type
     */
    public static void setSubscriptionType(Context context, String type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_SUBSCRIPTION_TYPE, type);
        editor.apply();
    }

    /**
     * Get subscription purchase date (timestamp)
     */
    public static long getSubscriptionDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(KEY_SUBSCRIPTION_DATE, 0);
    }

    /**
     * Clear all subscription data
     */
    public static void clearSubscriptionData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(KEY_IS_PREMIUM);
        editor.remove(KEY_SUBSCRIPTION_TYPE);
        editor.remove(KEY_SUBSCRIPTION_DATE);
        editor.apply();
    }

    /**
     * Check if user needs to see ads
     * Returns true if ads should be shown
     */
    public static boolean shouldShowAds(Context context) {
        return !isPremiumUser(context);
    }

    /**
     * Get days since subscription
     */
    public static int getDaysSinceSubscription(Context context) {
        long subscriptionDate = getSubscriptionDate(context);
        if (subscriptionDate == 0) return 0;

        long currentDate = System.currentTimeMillis();
        long diff = currentDate - subscriptionDate;
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    /**
     * Check feature access for premium features
     * Returns true if user has access to premium feature
     */
    public static boolean checkPremiumFeature(Activity context, String featureName) {
        if (isPremiumUser(context)) {
            return true;
        }

        // Show subscription screen if user doesn't have premium
        openSubscriptionScreen(context);
        return false;
    }

    /**
     * Open subscription activity
     */
    public static void openSubscriptionScreen(Activity context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Open subscription activity for result
     */
    public static void openSubscriptionScreenForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

}
