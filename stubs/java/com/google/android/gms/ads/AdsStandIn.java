/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, not the real SDK): an ad load fills when its
 * unit id is non-empty and fails otherwise; showing a full-screen ad runs its show and dismiss
 * callbacks. Callbacks arrive on the main thread. Initializing and each load are logged under
 * the tag "AdsStandIn".
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdsStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdsStandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Delivers ad to callback when unitId is non-empty, else a "no fill" error. */
    public static <T> void load(String unitId, T ad, AdLoadCallback<T> callback) {
        Log.d("AdsStandIn", "load " + unitId);
        post(() -> {
            if (unitId != null && !unitId.isEmpty()) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill: empty ad unit id"));
            }
        });
    }

    /** Runs a full-screen ad's show callback, then onShown, then the dismiss callback. */
    public static void show(FullScreenContentCallback callback, Runnable onShown) {
        if (callback != null) callback.onAdShowedFullScreenContent();
        onShown.run();
        post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
