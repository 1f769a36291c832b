/*
 * Robolectric test of DualAppOpenManager deciding, on each return to the foreground, whether a
 * loaded app-open ad is fresh enough to show. The decision is read from the first "AppOpenManager"
 * log line. The ad is aged by rewriting the manager's private loadTimestamp, reached through the
 * application's static appUtils field. A fresh or 2-minute-old ad is shown, while a 61-minute-old
 * one is not and is reloaded, so the next return shows it again.
 */
package com.eltefen.englishtoodiatranslator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.ui.DualQuoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private ActivityController<DualQuoteActivity> screen;

    /** The user leaves the app and opens it again; returns what the app-open manager decided. */
    private String foreground() {
        // Destroying the only screen and idling a second takes the app to the background, so the
        // next setup counts as a return to the foreground.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing the log first makes get(0) the decision for this return only.
        ShadowLog.clear();
        screen = Robolectric.buildActivity(DualQuoteActivity.class).setup();
        TestSupport.idle();
        return ShadowLog.getLogsForTag("AppOpenManager").get(0).msg;
    }

    private void loadedMinutesAgo(long minutes) throws Exception {
        Field managerField = OdiaDualAppRedesign.class.getDeclaredField("appUtils");
        managerField.setAccessible(true);
        Field stamp = DualAppOpenManager.class.getDeclaredField("loadTimestamp");
        stamp.setAccessible(true);
        // Backdates the load by minutes times 60,000 ms. For example, 61 puts the load 3,660,000
        // ms in the past.
        stamp.setLong(managerField.get(null), System.currentTimeMillis() - minutes * 60_000);
    }

    @Test
    public void foregroundShowsAFreshAdElseLoadsOne() throws Exception {
        // Runs the initializers registered with InitializationProvider, as they would run at app
        // start.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Sets the app-open unit id that is loaded while test ads are off.
        AdConfig.setValue(AdConfig.ADMOB_NEW_APP_OPEN, "app-open-unit");
        screen = Robolectric.buildActivity(DualQuoteActivity.class).setup();
        TestSupport.idle();

        assertEquals("Will show ad.", foreground());
        loadedMinutesAgo(2);
        assertEquals("Will show ad.", foreground());
        loadedMinutesAgo(61);
        assertEquals("Can not show ad.", foreground());
        assertEquals("Will show ad.", foreground());

        // With test ads on, only the test unit is requested.
        AdHelper.useTestAds = true;
        // A stale ad forces a reload, so the load log then shows which unit id was requested.
        loadedMinutesAgo(61);
        assertEquals("Can not show ad.", foreground());
        List<String> loads = ShadowLog.getLogsForTag("AdsStandIn").stream().map(log -> log.msg).collect(Collectors.toList());
        assertTrue(loads.contains("load " + AdConstants.admobAppOpenTestId));
        assertFalse(loads.contains("load app-open-unit"));
    }
}
