/*
 * Settings screen that routes taps on a set of text rows to other screens, to share, rate and
 * policy actions, or to the subscription screen. It also shows or hides a banner ad depending on
 * the subscription state. onCreate makes this activity the click listener of every row, preloads
 * an interstitial and sets the premium label. onResume reapplies the label and ad visibility each
 * time the screen comes back to the front, and onClick compares the tapped view's id against each
 * row id in turn.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.utils.AdHelper;
import com.eltefen.englishtoodiatranslator.utils.MenuActions;
import com.eltefen.englishtoodiatranslator.utils.SubscriptionUtility;

public class DualOdiaSettings extends AppCompatActivity implements View.OnClickListener {
    /**
     * Every row here is looked up in onCreate and given this activity as its click listener.
     */
    TextView shareView, rateView, moreView, policyView, quotesView, translateView;
    TextView quizView, wordsView, premiumView;
    FrameLayout adContainer;
    AdHelper adHelper;
    Toolbar toolbar;

    /**
     * Uses the layout toolbar as the action bar with a custom title view; the navigation icon runs
     * the same back handling as the system back.
     */
    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(ViewIds.toolbar_title)).setText("Settings");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The label follows the current result of the subscription check; it is called from both
     * onCreate and onResume.
     */
    private void updatePremiumLabel() {
        if (SubscriptionUtility.isPremiumUser(this)) {
            premiumView.setText("✓ Premium Active - Manage");
        } else {
            premiumView.setText("Go Premium - Remove Ads");
        }
    }

    /**
     * Calls finish after the default back handling, so the screen is closed in either case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each id is checked in its own if. The quotes, translate and words rows also show the
     * preloaded interstitial right after starting their screen; the quiz, share, more, rate,
     * policy and premium rows do not.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.llQuotes) {
            startActivity(new Intent(this, DualQuoteActivity.class));
            adHelper.showInterstitialAd();
        }
        if (v.getId() == ViewIds.lltranslate) {
            startActivity(new Intent(this, DualOdiaOnlineTranslatorActivity.class));
            adHelper.showInterstitialAd();
        }
        if (v.getId() == ViewIds.llWords) {
            startActivity(new Intent(this, ConversionPhrasesActivity.class));
            adHelper.showInterstitialAd();
        }
        if (v.getId() == ViewIds.llquiz) {
            startActivity(new Intent(this, QuizActivity.class));
        }
        if (v.getId() == ViewIds.llShare) {
            new MenuActions(this).shareApp();
        }
        if (v.getId() == ViewIds.llMore) {
            new MenuActions(this).openMoreApps();
        }
        if (v.getId() == ViewIds.llRate) {
            new MenuActions(this).rateApp();
        }
        if (v.getId() == ViewIds.llPolicy) {
            new MenuActions(this).openPrivacyPolicy();
        }
        // Opens the subscription flow; its outcome shows up through onResume when the user
        // returns.
        if (v.getId() == ViewIds.llPremium) {
            SubscriptionUtility.openSubscriptionScreen(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar setup and the lookups below, since
        // findViewById searches it.
        setContentView(LayoutRes.activity_settings);
        adHelper = new AdHelper(this);
        adHelper.loadInterstitialAd();
        setupToolbar();
        adContainer = findViewById(ViewIds.bannerAdSet);
        shareView = findViewById(ViewIds.llShare);
        rateView = findViewById(ViewIds.llRate);
        moreView = findViewById(ViewIds.llMore);
        policyView = findViewById(ViewIds.llPolicy);
        quotesView = findViewById(ViewIds.llQuotes);
        quizView = findViewById(ViewIds.llquiz);
        translateView = findViewById(ViewIds.lltranslate);
        wordsView = findViewById(ViewIds.llWords);
        premiumView = findViewById(ViewIds.llPremium);

        shareView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        policyView.setOnClickListener(this);
        quotesView.setOnClickListener(this);
        quizView.setOnClickListener(this);
        translateView.setOnClickListener(this);
        wordsView.setOnClickListener(this);
        premiumView.setOnClickListener(this);
        updatePremiumLabel();

        // The banner is loaded only when ads should be shown; otherwise its container is set to
        // GONE and takes no space.
        if (SubscriptionUtility.shouldShowAds(this)) {
            adHelper.loadAdInto(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rechecks the subscription on every return, so the label and banner visibility match a change
     * made elsewhere, such as on the subscription screen. Here the banner is only made visible;
     * loading happens in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updatePremiumLabel();
        if (SubscriptionUtility.shouldShowAds(this)) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
