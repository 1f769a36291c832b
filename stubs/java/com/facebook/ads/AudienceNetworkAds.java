/*
 * Stand-in for Meta's Audience Network SDK (stubs/, not the real SDK): the app only initializes it.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
