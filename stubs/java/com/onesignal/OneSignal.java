/*
 * Stand-in for the OneSignal push SDK (stubs/, not the real SDK): there is no push server, so it
 * only keeps the app id it is given.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static String appId;

    public static void initWithContext(Context context, String id) {
        appId = id;
    }
}
