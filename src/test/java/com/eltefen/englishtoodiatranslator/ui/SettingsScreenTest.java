/*
 * Robolectric tests of the DualOdiaSettings screen. The shared open helper prepares Firebase,
 * remote config and ad preferences, then launches the activity. One test clicks every menu entry
 * and checks which intent each click started. The other saves premium status first and checks the
 * premium label and the banner.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtoodiatranslator.utils.FirebaseConfigManager;
import com.eltefen.englishtoodiatranslator.utils.SubscriptionUtility;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Firebase must be initialized before FirebaseConfigManager fetches, and ad preferences are
     * set before the activity is built so its setup sees them. TestSupport.idle lets posted work
     * finish before any assertion reads a view.
     */
    private static DualOdiaSettings open() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        new FirebaseConfigManager().fetchAndActivate();
        CustomAdUtility.setAdsPreferences();
        DualOdiaSettings settings = Robolectric.buildActivity(DualOdiaSettings.class).setup().get();
        TestSupport.idle();
        return settings;
    }

    @Test
    public void everyEntryOpensItsScreenOrLink() {
        DualOdiaSettings settings = open();
        assertEquals("Go Premium - Remove Ads", ((TextView) settings.findViewById(ViewIds.llPremium)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(ViewIds.bannerAdSet).getVisibility());
        // Each row pairs a clickable view id with the value expected from the started intent. That
        // value is the short class name for an in-app screen, the data URI for a link, or the
        // action for the share chooser. Link values come from AdConfig, as filled by the
        // remote-config fetch in open.
        Object[][] entries = {
                {ViewIds.llQuotes, ".ui.DualQuoteActivity"}, {ViewIds.lltranslate, ".ui.DualOdiaOnlineTranslatorActivity"},
                {ViewIds.llWords, ".ui.ConversionPhrasesActivity"}, {ViewIds.llquiz, ".ui.QuizActivity"},
                {ViewIds.llPremium, ".ui.SubscriptionActivity"}, {ViewIds.llShare, Intent.ACTION_CHOOSER},
                {ViewIds.llMore, AdConfig.getValue(AdConfig.MORE_APP)}, {ViewIds.llRate, AdConfig.getValue(AdConfig.APP_LINK)},
                {ViewIds.llPolicy, AdConfig.getValue(AdConfig.PRIVACY_POLICY_URL)}};
        for (Object[] entry : entries) {
            settings.findViewById((int) entry[0]).performClick();
            Intent opened = TestSupport.nextStarted();
            // Checks the component first, then the data, then the action. An explicit screen is
            // compared by class, and a link is compared by its URL rather than by its action.
            String seen = opened.getComponent() != null ? opened.getComponent().getShortClassName()
                    : opened.getData() != null ? opened.getData().toString() : opened.getAction();
            assertEquals(entry[1], seen);
        }
        // Row 8 is the privacy entry. The click loop compared that entry only with the AdConfig
        // value it was built from, so this line pins the URL that AdConfig actually returned.
        assertEquals(Uri.parse("https://privacy.example/privacy-policy.html"), Uri.parse((String) entries[8][1]));
    }

    @Test
    public void premiumUserSeesTheActiveLabelAndNoBanner() {
        // The status is saved before open(), so it is already stored when the activity is built.
        SubscriptionUtility.setPremiumStatus(RuntimeEnvironment.getApplication(), true);
        DualOdiaSettings settings = open();
        assertEquals("✓ Premium Active - Manage", ((TextView) settings.findViewById(ViewIds.llPremium)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(ViewIds.bannerAdSet).getVisibility());
    }
}
