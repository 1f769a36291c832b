/*
 * Robolectric tests of CustomAdUtility: the offer strip built from AdConfig.offerJson and its tap
 * report, the update dialog driven by the stored versionCode, the offline dialog, the stored ad
 * preferences and the installed-app check. Every test works on a DualQuoteActivity.
 */
package com.eltefen.englishtoodiatranslator.customutil.adsclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.ui.DualQuoteActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomAdUtilityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();

    /**
     * Reads the label on the install_txt button of one row in the strip.
     */
    private static String rowButton(RecyclerView strip, int row) {
        return ((Button) strip.getChildAt(row).findViewById(ViewIds.install_txt)).getText().toString();
    }

    @Test
    public void offerJsonBecomesAStripWhoseTapReportsAHitAndOpensTheLink() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(1000, 400));
        CustomAdUtility.loadOfferBanner(activity, container);
        // Before offerJson is set, loadOfferBanner adds nothing to the container.
        assertEquals(0, container.getChildCount());

        // Three entries: an android package that is not installed, a web link, and this app's own
        // package. The assertions below expect "Install Now", "Learn More" and "Open App" for
        // them, in that order. The own package counts as installed, as
        // adPreferencesAndInstalledApps checks.
        AdConfig.setValue(AdConfig.offerJson, "{\"status\":\"true\",\"data\":{\"app_id\":\"40\",\"custom_ads_app_list\":["
                + "{\"id\":\"7\",\"title\":\"Quiz Master\",\"description\":\"Daily quizzes\",\"type\":\"android\",\"package_name\":\"com.example.quiz\"},"
                + "{\"id\":\"8\",\"title\":\"Odia News\",\"type\":\"web\",\"link\":\"https://example.org/news\"},"
                + "{\"id\":\"9\",\"title\":\"This app\",\"type\":\"android\",\"package_name\":\"com.eltefen.englishtoodiatranslator\"}]}}");
        CustomAdUtility.loadOfferBanner(activity, container);
        RecyclerView strip = container.findViewById(ViewIds.sponserRecycler);
        // Measuring and laying out the RecyclerView makes it create its rows as children; before
        // that, getChildAt returns null.
        strip.measure(0, 0);
        strip.layout(0, 0, 3000, 400);
        assertEquals("Install Now", rowButton(strip, 0));
        assertEquals("Learn More", rowButton(strip, 1));
        assertEquals("Open App", rowButton(strip, 2));

        // The server runs only around the click, so the hit report has a listener, and finally
        // stops it even when an assertion fails.
        HttpServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        try {
            // Cleared so that only log lines from this click can satisfy the wait below.
            ShadowLog.clear();
            // Row 1 is the web entry, so its tap opens that entry's link.
            strip.getChildAt(1).findViewById(ViewIds.install_txt).performClick();
            assertEquals(Uri.parse("https://example.org/news"), TestSupport.nextStarted().getData());
            // The report arrives on another thread, so waitFor keeps turning the looper until a
            // "request" log line contains "hits":1.
            TestSupport.waitFor(() -> ShadowLog.getLogsForTag("request").stream().anyMatch(l -> l.msg.contains("\"hits\":1")));
        } finally {
            server.stop(0);
        }

        // With an empty app list, loadOfferBanner hides the container.
        AdConfig.setValue(AdConfig.offerJson, "{\"status\":\"true\",\"data\":{\"app_id\":\"40\",\"custom_ads_app_list\":[]}}");
        CustomAdUtility.loadOfferBanner(activity, container);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void updateDialogShowsOnlyAboveEightyAndItsButtonsAct() {
        CustomAdUtility.setAdsPreferences();
        // With the "80" that setAdsPreferences stores, no dialog is shown; "81" below shows one.
        CustomAdUtility.checkVersionCode(activity);
        assertNull(ShadowDialog.getLatestDialog());

        AdConfig.putString(AdConfig.versionCode, "81");
        CustomAdUtility.checkVersionCode(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(ViewIds.app_details_txt)).getText().toString()
                .contains(activity.getString(StringRes.app_name)));
        // The update button opens storeUrl but leaves the dialog showing; only cancel dismisses
        // it.
        dialog.findViewById(ViewIds.update_bttn).performClick();
        assertEquals(Uri.parse(AdConfig.getValue(AdConfig.storeUrl)), TestSupport.nextStarted().getData());
        assertTrue(dialog.isShowing());
        dialog.findViewById(ViewIds.cancel_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineDialogLeadsToWirelessSettings() {
        // Robolectric reports an active network by default.
        assertTrue(CustomAdUtility.isConnectingToInternet(activity));
        // While online, the dialog check returns the opposite of checkVPN.
        assertEquals(!CustomAdUtility.checkVPN(), CustomAdUtility.checkInternetVPNConnectionDailog(activity));

        // Marks the default network inactive, so the checks below see the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        assertFalse(CustomAdUtility.isConnectingToInternet(activity));
        assertFalse(CustomAdUtility.checkInternetVPNConnectionDailog(activity));
        CustomAdUtility.showInternetConnectionDailog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On the offline dialog, this button dismisses the dialog and opens the wireless settings.
        dialog.findViewById(ViewIds.update_bttn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, TestSupport.nextStarted().getAction());
    }

    @Test
    public void adPreferencesAndInstalledApps() {
        CustomAdUtility.setAdsPreferences();
        // After setAdsPreferences, the stored banner unit equals the ADMOB_BANNER_ADS string
        // resource.
        assertEquals(activity.getString(StringRes.ADMOB_BANNER_ADS), AdConfig.getValue(AdConfig.admobBanner));
        assertEquals("80", AdConfig.getValue(AdConfig.versionCode));
        assertTrue(CustomAdUtility.appInstalledOrNot(activity, activity.getPackageName()));
        // A package that is not installed makes appInstalledOrNot return false.
        assertFalse(CustomAdUtility.appInstalledOrNot(activity, "com.example.missing"));
    }
}
