/*
 * Static helpers over android.util.Log and Toast: log and debug write at debug level, info and
 * logEvent at info level, and logEvent always uses the tag "EVENT".
 */
package com.eltefen.englishtoodiatranslator.customutil;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * The app's logging: tagged log lines, analytics-style events and short on-screen messages.
 */
public class AppLogger {

    public static void log(String tag, String message) {
        // Concatenating with "" turns a null message into the text "null".
        Log.d(tag, "" + message);
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, "" + message);
    }

    public static void logEvent(String event, String detail) {
        Log.i("EVENT", event + " :: " + detail);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
