/*
 * Stand-in for the OneSignal push SDK (stubs/, not the real SDK): there is no push server, so
 * initialization does nothing.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static void initWithContext(Context context, String id) {
    }
}
