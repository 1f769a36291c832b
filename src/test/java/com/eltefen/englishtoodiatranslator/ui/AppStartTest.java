/*
 * Drives the splash screen under Robolectric and checks where it sends the user. Online, it
 * applies ad settings, schedules an alarm, shows progress and opens home when its ad flow ends.
 * Offline, it opens home at once. The helpers compare a started intent's component class with the
 * expected screen and switch the default network off. Each test calls TestSupport.nextStarted once
 * for each start it expects, in order, and uses TestSupport.idle to run pending main-thread work
 * before looking.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.R;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric's application, used here for system services and string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void assertOpened(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private void goOffline() {
        // Marks the default network inactive, which the splash is expected to read as being
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    }

    @Test
    public void splashAppliesSettingsSchedulesTheWordAndEndsOnHomeAfterItsAd() {
        ActivityController<DualOdiaSplashActivity> splash = Robolectric.buildActivity(DualOdiaSplashActivity.class).setup();
        // Right after setup, before any looper time passes, the progress label reads 1%.
        assertEquals("1%", ((TextView) splash.get().findViewById(ViewIds.tvPercent)).getText().toString());
        // Setup must already have applied the ad settings: the interstitial id from config, and a
        // banner value equal to the app's banner string resource.
        assertEquals("YOUR_ADMOB_AD_UNIT_ID_1", AdConfig.get(AdConfig.admobInterstitialId));
        assertEquals(app.getString(StringRes.ADMOB_BANNER_ADS), AdConfig.getValue(AdConfig.admobBanner));
        // Only the presence of a scheduled alarm is checked, not its time.
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm() != null);

        // Running pending work lets the ad flow finish. Only after that is home started and the
        // splash finishing.
        TestSupport.idle();
        assertOpened(DualOdiaMainActivity.class, TestSupport.nextStarted());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void offlineSplashOpensHomeAtOnce() {
        goOffline();
        DualOdiaSplashActivity splash = Robolectric.buildActivity(DualOdiaSplashActivity.class).setup().get();
        assertOpened(DualOdiaMainActivity.class, TestSupport.nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutInterstitialTheNativeAdShowsElseIronSource() {
        goOffline();
        DualOdiaSplashActivity splash = Robolectric.buildActivity(DualOdiaSplashActivity.class).setup().get();
        // Throws away the home start the offline splash already made, so the later nextStarted
        // calls see only starts made by the ad flow.
        TestSupport.nextStarted();
        // An interstitial id of "0" takes the native-ad branch. The splash must start the
        // full-screen holder first and home second.
        AdConfig.setValue(AdConfig.admobInterstitialId, "0");
        splash.loadAdmobInterstitial();
        TestSupport.idle();
        Intent holder = TestSupport.nextStarted();
        assertOpened(FullScreenHolderActivity.class, holder);
        assertOpened(DualOdiaMainActivity.class, TestSupport.nextStarted());
        // The holder is built from the very intent the splash sent, so it reads the same extras it
        // would get in the app.
        ActivityController<FullScreenHolderActivity> adScreen = Robolectric.buildActivity(FullScreenHolderActivity.class, holder).setup();
        FullScreenHolderActivity ad = adScreen.get();
        // The headline shows the native unit id after "Sponsored: ", which tells which unit the
        // holder loaded.
        assertEquals("Sponsored: YOUR_ADMOB_AD_UNIT_ID_2", ((TextView) ad.findViewById(ViewIds.ad_headline)).getText().toString());
        ad.findViewById(ViewIds.close_img).performClick();
        assertTrue(ad.isFinishing());
        // Takes the holder through the rest of its lifecycle so it does not stay alive into the
        // second half of the test.
        adScreen.pause().stop().destroy();

        // A null advertiser id is passed on purpose, and its pending work is run before the ids
        // change, so nothing from it mixes into the next load.
        splash.onAdvertiserIdReady(null);
        TestSupport.idle();
        // With both the interstitial and the native ids empty, the flow reaches its last branch.
        // It must still end on home and log the opened message under the SPLASH tag.
        AdConfig.setValue(AdConfig.admobInterstitialId, "");
        AdConfig.setValue(AdConfig.admobNativeId, "");
        // Clearing the log first means the match below can only come from this second load.
        ShadowLog.clear();
        splash.loadAdmobInterstitial();
        TestSupport.idle();
        assertOpened(DualOdiaMainActivity.class, TestSupport.nextStarted());
        assertTrue(ShadowLog.getLogsForTag("SPLASH").stream().anyMatch(log -> log.msg.equals("Splash onInterstitialAdOpened")));
    }

    @Test
    public void progressCountsToAHundredAndSkipShowsAfterFifteenSeconds() {
        // The user leaves before the ads arrive, so none of them opens a screen.
        ActivityController<DualOdiaSplashActivity> splash = Robolectric.buildActivity(DualOdiaSplashActivity.class);
        // Set before setup so the flag is already true when creation starts the ad flow.
        splash.get().userLeftApp = true;
        splash.setup();
        // Ten seconds of looper time carries the label from 1% to 100%, while skip stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("100%", ((TextView) splash.get().findViewById(R.id.tvPercent)).getText().toString());
        View skip = splash.get().findViewById(ViewIds.btnSkip);
        assertEquals(View.GONE, skip.getVisibility());
        // Six more seconds, sixteen in all, pass the fifteen-second point at which skip becomes
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, skip.getVisibility());
        // With the user gone, nothing has been started yet, so the skip tap below is the only
        // thing that opens home.
        assertEquals(null, TestSupport.nextStarted());
        skip.performClick();
        assertOpened(DualOdiaMainActivity.class, TestSupport.nextStarted());
    }
}
