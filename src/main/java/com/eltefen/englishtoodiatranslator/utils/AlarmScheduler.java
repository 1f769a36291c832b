/*
 * Sets a daily repeating broadcast to a receiver class, carrying a random dictionary word as text,
 * and posts a notification that opens DualOdiaMainActivity. The word is picked once, when the
 * alarm is set, so every daily firing carries that same text until scheduleAlarm runs again.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.eltefen.englishtoodiatranslator.R;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.ui.DualOdiaMainActivity;

import java.util.Calendar;

/**
 * The daily word-of-the-day alarm and its notification.
 */
public class AlarmScheduler {
    private static final String CHANNEL_ID = "word_of_day";

    /**
     * Sets a daily repeating alarm at hour:minute for the receiver, its intent carrying a random
     * word from the database and its Odia meaning as "wod".
     */
    public static void scheduleAlarm(Context context, Class<?> receiver, int hour, int minute) {
        DatabaseHelper database = new DatabaseHelper(context);
        database.createDatabaseIfNeeded();
        DictionaryWord word = database.getRandomWord();
        // The extra is word.english and word.hindi joined by " : ". For english "water" the text
        // starts "water : ".
        Intent intent = new Intent(context, receiver).putExtra("wod", word.english + " : " + word.hindi);
        // Request code 0 and the same receiver give an equal PendingIntent each time.
        // FLAG_UPDATE_CURRENT swaps in the new extra, and setRepeating cancels an earlier alarm
        // with that same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // The time today is used unless it has passed. Example: hour 8, minute 30, called at 9:00,
        // gives 8:30:00 today, which is past, so the alarm moves to 8:30:00 tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device. Since API 19 repeating alarms are inexact, so the system
        // may shift the firing time.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void scheduleDaily(Context context, Class<?> receiver, int hour, int minute) {
        scheduleAlarm(context, receiver, hour, minute);
    }

    public static void showNotification(Context context, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on every call. Creating a channel whose id already exists keeps the user's settings
        // for it.
        manager.createNotificationChannel(NotificationChannels.createChannel(CHANNEL_ID, "Word of the day",
                NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, DualOdiaMainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 means each new notification replaces the last one; setAutoCancel removes
        // it when tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_browser)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
