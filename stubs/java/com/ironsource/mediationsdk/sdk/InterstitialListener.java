/*
 * Stand-in for the IronSource mediation SDK (stubs/, not the real SDK): an interstitial loads when
 * init was given a non-empty app key and fails otherwise; showing a ready one runs its open, show
 * and close callbacks. Callbacks arrive on the main thread.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();
}
