/*
 * Wraps the NotificationChannel constructor, which exists only on API 26 and above, so callers
 * must check the platform version first.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public static NotificationChannel createChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
