/*
 * Stand-in for the IronSource mediation SDK (stubs/, not the real SDK): an interstitial loads when
 * init was given a non-empty app key and fails otherwise; showing a ready one runs its open, show
 * and close callbacks. Callbacks arrive on the main thread.
 */
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
    private static final SupersonicConfig INSTANCE = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return INSTANCE;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
