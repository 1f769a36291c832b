/*
 * Handles two kinds of broadcast. After a device boot it re-registers the daily 9:30 alarm through
 * AlarmScheduler. For any other intent, including the alarm itself and intents with a null action,
 * it posts a notification whose body is the "wod" string extra.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DualAlarmReceiver extends BroadcastReceiver {


    String logTag = "DualAlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction() != null && context != null) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
                // Set the alarm in here.
                Log.d(logTag, "onReceive: BOOT_COMPLETED");
                AlarmScheduler.scheduleDaily(context, DualAlarmReceiver.class, 9, 30);
                return;
            }
        }

        Log.d(logTag, "onReceive: " + intent.getStringExtra("wod"));

        AlarmScheduler.showNotification(context, "Today's new Words", intent.getStringExtra("wod"));

    }
}
