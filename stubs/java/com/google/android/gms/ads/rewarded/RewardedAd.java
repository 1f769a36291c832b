/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, not the real SDK): an ad load fills when its
 * unit id is non-empty and fails otherwise; showing a full-screen ad runs its show and dismiss
 * callbacks. Callbacks arrive on the main thread.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Showing it earns its reward. */
public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        AdsStandIn.load(adUnitId, new RewardedAd(), loadCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        AdsStandIn.show(callback, () -> rewardListener.onUserEarnedReward(new RewardItem() { }));
    }
}
