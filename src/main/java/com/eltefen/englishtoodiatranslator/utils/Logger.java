/*
 * Writes debug lines under the tag "Logger"; the "" + concatenation logs a null message as the
 * text "null".
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.d("Logger", "" + message);
    }
}
