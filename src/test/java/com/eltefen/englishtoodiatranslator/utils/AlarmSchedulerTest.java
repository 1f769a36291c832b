/*
 * Robolectric tests that AlarmScheduler registers a daily repeating alarm at the requested time.
 * They also check that DualAlarmReceiver turns the fired intent into a word-of-the-day
 * notification and schedules the alarm itself after boot. assertDailyAlarmAt reads the next
 * scheduled alarm and returns the intent saved in its PendingIntent, so a test can deliver it by
 * hand.
 */
package com.eltefen.englishtoodiatranslator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * The trigger time is converted to local calendar fields, so only the hour and minute are
     * checked, not the day. The repeat interval must be exactly one day.
     */
    private Intent assertDailyAlarmAt(int hour, int minute) {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void dailyAlarmCarriesAWordThatTheReceiverShows() {
        AlarmScheduler.scheduleAlarm(app, DualAlarmReceiver.class, 18, 48);
        Intent fired = assertDailyAlarmAt(18, 48);
        String word = fired.getStringExtra("wod");
        // The extra must be a lowercase word, then " : ", then one token without spaces. The word
        // itself serves as the assertion message when the check fails.
        assertTrue(word, word.matches("[a-z]+ : \\S+"));

        // Delivering the intent the alarm would fire must post a notification whose text is
        // exactly that word, on the "word_of_day" channel.
        new DualAlarmReceiver().onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Today's new Words", shadowOf(notification).getContentTitle());
        assertEquals(word, shadowOf(notification).getContentText());
        assertEquals("word_of_day", notification.getChannelId());
    }

    @Test
    public void bootSchedulesHalfPastNine() {
        // A boot broadcast alone makes the receiver schedule the daily alarm at 9:30.
        new DualAlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertDailyAlarmAt(9, 30);
    }
}
