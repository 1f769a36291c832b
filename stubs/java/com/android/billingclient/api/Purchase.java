/*
 * Stand-in for Google Play Billing's Purchase (stubs/, not the real library): a product the user
 * owns.
 */
package com.android.billingclient.api;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
