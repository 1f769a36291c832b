/*
 * Stand-in for the IronSource mediation SDK (stubs/, not the real SDK): an interstitial loads when
 * init was given a non-empty app key and fails otherwise; showing a ready one runs its open, show
 * and close callbacks. Callbacks arrive on the main thread.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appKey = "";
    private static InterstitialListener listener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String key) {
        appKey = key == null ? "" : key;
    }

    public static void setUserId(String id) {
    }

    /** No advertising id service runs here. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void onPause(Activity activity) {
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            interstitialReady = !appKey.isEmpty();
            if (listener == null) return;
            if (interstitialReady) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError(508, "no app key"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError(509, "no interstitial loaded"));
            return;
        }
        interstitialReady = false;
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        }
    }
}
