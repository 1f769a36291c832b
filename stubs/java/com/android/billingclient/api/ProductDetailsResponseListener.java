/*
 * Stand-in for Google Play Billing's ProductDetailsResponseListener (stubs/, not the real library).
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList);
}
