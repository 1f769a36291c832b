/*
 * Stand-in for Google Play Billing's BillingClientStateListener (stubs/, not the real library).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
