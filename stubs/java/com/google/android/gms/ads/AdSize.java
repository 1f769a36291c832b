/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, not the real SDK): an ad load fills when its
 * unit id is non-empty and fails otherwise; showing a full-screen ad runs its show and dismiss
 * callbacks. Callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
