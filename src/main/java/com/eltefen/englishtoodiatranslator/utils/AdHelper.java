/*
 * Keeps at most one loaded interstitial and one loaded rewarded ad in static fields, so every
 * AdHelper instance shares them. Each of these ads is taken out of its field just before it is
 * shown, and the next load starts when that ad is dismissed. Banners get a new AdView on every
 * call and go into their container only once they fill. Unit ids come from AdConfig, or from the
 * AdConstants test ids while useTestAds is set. The exit rectangle ignores that flag. initialize,
 * preloadAds, showAd, loadAd and loadAdInto only forward to another method.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Loads and shows the in-app ads with the units that CustomAdUtility.setAdsPreferences stores.
 * The loaded interstitial and rewarded ads are shared by every helper, so a screen can show an
 * ad that another screen loaded.
 */
public class AdHelper {
    /**
     * Switches the interstitial, banner and rewarded units to test ids; loadExitAd does not read
     * it.
     */
    public static boolean useTestAds = false;
    /**
     * Null means none is loaded. The load callback sets it and showInterstitialAd clears it.
     */
    private static InterstitialAd interstitialAd;
    private static RewardedAd rewardedAd;
    /**
     * Context for every load, AdView and consent check, and the activity that full-screen ads are
     * shown over.
     */
    private final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /** Initializes the ads SDK only once the consent status allows ad requests. */
    public void init() {
        // When consent does not yet allow requests, nothing happens and nothing retries; a later
        // call initializes once it does.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            MobileAds.initialize(activity, status -> AppLogger.log("AdHelper", "ads initialized"));
        }
    }

    public void initialize() {
        init();
    }

    public void loadInterstitialAd() {
        // Returns early while an ad is held, so a loaded ad is never replaced by a new load.
        if (interstitialAd != null) return;
        String unit = useTestAds ? AdConstants.admobInterstitialTestId : AdConfig.getValue(AdConfig.admobInterstitialInside);
        InterstitialAd.load(activity, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored in the static field, so any helper instance can show it later.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure is only logged; the next show or load call starts another attempt.
                AppLogger.log("AdHelper", "interstitial failed: " + error.getMessage());
            }
        });
    }

    public void preloadAds() {
        loadInterstitialAd();
    }

    /**
     * Shows the loaded interstitial once and loads the next one when it closes; with none loaded
     * it only starts a load.
     */
    public void showInterstitialAd() {
        if (interstitialAd == null) {
            loadInterstitialAd();
            return;
        }
        // The field is cleared before show, so the same ad cannot be shown twice. A call made
        // while it is on screen starts a fresh load instead.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Loads the next ad once this one closes, so a later show usually finds one ready.
                loadInterstitialAd();
            }
        });
        ad.show(activity);
    }

    public void showAd() {
        showInterstitialAd();
    }

    public void loadBannerAd(ViewGroup container) {
        loadBanner(container, useTestAds ? AdConstants.admobBannerTestId : AdConfig.getValue(AdConfig.admobBanner), AdSize.BANNER);
    }

    public void loadAd(ViewGroup container) {
        loadBannerAd(container);
    }

    public void loadAdInto(ViewGroup container) {
        loadBannerAd(container);
    }

    public void loadExitAd(ViewGroup container) {
        // Always uses the configured rectangle unit, even when useTestAds is true.
        loadBanner(container, AdConfig.getValue(AdConfig.admobRectangleBanner), AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * A filled banner replaces what the container held; a failed one hides the container.
     */
    private void loadBanner(ViewGroup container, String unit, AdSize size) {
        // The container keeps its old content until this AdView fills.
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unit);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first keeps repeated calls from stacking banners in one container.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A later successful load in the same container sets it back to VISIBLE.
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadRewardedAd() {
        if (rewardedAd != null) return;
        String unit = useTestAds ? AdConstants.admobRewardedTestId : AdConfig.getValue(AdConfig.admobRewardedInterstitial);
        RewardedAd.load(activity, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppLogger.log("AdHelper", "rewarded failed: " + error.getMessage());
            }
        });
    }

    /**
     * Shows the loaded rewarded ad and runs onEarned when its reward is earned; with none loaded
     * it runs onNotReady and starts a load.
     */
    public void showRewardedAd(Runnable onEarned, Runnable onNotReady) {
        if (rewardedAd == null) {
            // onNotReady runs at once, before the load even starts, so the caller can continue
            // without an ad.
            onNotReady.run();
            loadRewardedAd();
            return;
        }
        RewardedAd ad = rewardedAd;
        // Cleared before show for the same reason as the interstitial: one rewarded ad is shown at
        // most once.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadRewardedAd();
            }
        });
        // onEarned runs only from the reward callback. Closing the ad without earning skips it,
        // but the dismissal still starts the next load.
        ad.show(activity, reward -> onEarned.run());
    }

    public void onSkipClicked() {
        // Only logs the event; no ad is shown or loaded.
        AppLogger.logEvent("SPLASH", "skip clicked");
    }
}
