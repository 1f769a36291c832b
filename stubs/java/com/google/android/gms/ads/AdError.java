/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, not the real SDK): an ad load fills when its
 * unit id is non-empty and fails otherwise; showing a full-screen ad runs its show and dismiss
 * callbacks. Callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
