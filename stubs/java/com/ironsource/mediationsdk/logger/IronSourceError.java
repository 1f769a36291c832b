/*
 * Stand-in for the IronSource mediation SDK (stubs/, not the real SDK): an interstitial loads when
 * init was given a non-empty app key and fails otherwise; showing a ready one runs its open, show
 * and close callbacks. Callbacks arrive on the main thread.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
