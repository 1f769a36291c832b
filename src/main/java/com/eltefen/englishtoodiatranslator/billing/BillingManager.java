/*
 * Connects to Play Billing once in the constructor, and only a successful setup starts the two
 * async queries. The product query fills the products map that purchaseSubscription reads, so a
 * purchase fails with "Product not available" until that query has returned the product. Purchase
 * outcomes arrive later through onPurchasesUpdated, and every result, including setup errors, goes
 * to the one BillingListener.
 */
package com.eltefen.englishtoodiatranslator.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Billing for the premium subscriptions: connects, asks for premium_monthly and
 * premium_yearly, buys one, and tells its listener the products, the purchase result and whether
 * a subscription is active.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * onPurchaseFailure also receives setup and launch errors, not only failed purchases.
     */
    public interface BillingListener {
        void onBillingInitialized();

        void onProductsLoaded(List<ProductDetails> productDetailsList);

        void onPurchaseSuccess(Purchase purchase);

        void onPurchaseFailure(String error);

        void onSubscriptionStatusUpdated(boolean isSubscribed);
    }

    private static final String[] PRODUCT_IDS = {"premium_monthly", "premium_yearly"};
    private final BillingClient billingClient;
    private final BillingListener listener;
    /**
     * Product id to details; written only by queryProducts and read by purchaseSubscription.
     */
    private final Map<String, ProductDetails> products = new HashMap<>();

    public BillingManager(Activity activity, BillingListener listener) {
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    listener.onBillingInitialized();
                    queryProducts();
                    querySubscriptionStatus();
                } else {
                    // A failed setup is reported once, with no retry.
                    listener.onPurchaseFailure(result.getDebugMessage());
                }
            }

            // The disconnect callback is empty, so no reconnection is attempted.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryProducts() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String id : PRODUCT_IDS) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(productList).build(),
                (result, detailsList) -> {
                    // Results are stored by product id before the listener sees the list; the
                    // result code is not checked.
                    for (ProductDetails details : detailsList) {
                        products.put(details.getProductId(), details);
                    }
                    listener.onProductsLoaded(detailsList);
                });
    }

    private void querySubscriptionStatus() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> {
                    // true if any subscription purchase is PURCHASED; pending purchases do not
                    // count, and an empty list gives false.
                    boolean subscribed = false;
                    for (Purchase purchase : purchases) {
                        subscribed |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                    }
                    listener.onSubscriptionStatusUpdated(subscribed);
                });
    }

    public void purchaseSubscription(Activity activity, String productId) {
        ProductDetails details = products.get(productId);
        if (details == null) {
            listener.onPurchaseFailure("Product not available");
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        // This only reports a failure to open the purchase screen; the purchase outcome comes
        // through onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onPurchaseFailure(result.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // OK with a purchase list sends one success per purchase; any other code, or OK with a
        // null list, goes to onPurchaseFailure with the debug message.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                listener.onPurchaseSuccess(purchase);
            }
        } else {
            listener.onPurchaseFailure(result.getDebugMessage());
        }
    }

    public void endConnection() {
        billingClient.endConnection();
    }
}
