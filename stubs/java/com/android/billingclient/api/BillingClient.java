/*
 * Stand-in for Google Play Billing's BillingClient (stubs/, not the real library). There is no
 * Play Store here, so it answers unpaid: it offers no product unless a test registers one, and
 * every purchase fails unless a test's own call owns the product. Results arrive on the main
 * thread, as the real client delivers them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    private static final Map<String, String> testProducts = new LinkedHashMap<>();
    private static final Set<String> testOwned = new HashSet<>();

    /** Test hook: the store offers this product at this price. */
    public static void registerTestProduct(String productId, String formattedPrice) {
        testProducts.put(productId, formattedPrice);
    }

    /** Test hook: the user owns this product, so its purchase succeeds and it counts as active. */
    public static void ownTestProduct(String productId) {
        testOwned.add(productId);
    }

    /** Test hook: back to an empty store. */
    public static void clearTestStore() {
        testProducts.clear();
        testOwned.clear();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (testProducts.containsKey(product.productId)) {
                found.add(new ProductDetails(product.productId, testProducts.get(product.productId)));
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (String productId : testOwned) {
            owned.add(new Purchase());
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParams.get(0).productDetails.getProductId();
        if (testOwned.contains(productId)) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                    Collections.singletonList(new Purchase())));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ERROR,
                    "payment not completed"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void endConnection() {
    }
}
