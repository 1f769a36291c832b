/*
 * Shows a paywall screen offering a monthly and a yearly subscription, backed by a BillingManager
 * that reports back through the BillingListener callbacks implemented here. The screen starts in a
 * loading state. When the product list arrives, the prices are filled in and the offer container
 * becomes visible. The purchase buttons hand a product id to the BillingManager. Purchase and
 * status callbacks update the isPremium field, the button state and the shared "is_premium"
 * preference that SubscriptionUtility.isPremiumUser reads. Each listener callback is moved onto
 * the UI thread before it touches views.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.billing.BillingManager;

import java.util.List;

public class SubscriptionActivity extends AppCompatActivity implements BillingManager.BillingListener {

    private BillingManager billingManager;
    private ProgressBar progressBar;
    private LinearLayout subscriptionContainer;
    private CardView monthlyCard, yearlyCard;
    private TextView monthlyPrice, yearlyPrice, yearlyDiscount, statusText;
    private Button monthlyButton, yearlyButton;
    private ImageView backButton;
    /**
     * Set in handleProductList when a product with the matching id arrives; purchaseMonthly and
     * purchaseYearly refuse to start a purchase while these are still null.
     */
    private ProductDetails monthlyDetails;
    private ProductDetails yearlyDetails;
    /**
     * Mirrors the last known subscription state for the click handlers; it stays false until
     * onPurchaseSuccess or onSubscriptionStatusUpdated changes it.
     */
    private boolean isPremium = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_subscription);

        // Views are bound before the listeners are attached and before BillingManager is created,
        // since the click handlers and the later billing callbacks dereference these fields.
        bindViews();
        bindClickListeners();
        // The activity is both the context and the listener, so results come back through the
        // overrides below; the connection is ended in onDestroy.
        billingManager = new BillingManager(this, this);
    }

    private void bindViews() {
        progressBar = findViewById(ViewIds.progressBar);
        subscriptionContainer = findViewById(ViewIds.subscriptionContainer);
        monthlyCard = findViewById(ViewIds.monthlyCard);
        yearlyCard = findViewById(ViewIds.yearlyCard);
        monthlyPrice = findViewById(ViewIds.monthlyPrice);
        yearlyPrice = findViewById(ViewIds.yearlyPrice);
        yearlyDiscount = findViewById(ViewIds.yearlyDiscount);
        monthlyButton = findViewById(ViewIds.monthlyButton);
        yearlyButton = findViewById(ViewIds.yearlyButton);
        statusText = findViewById(ViewIds.statusText);
        backButton = findViewById(ViewIds.backButton);

        // Starts with the spinner shown and the offer container hidden; only handleProductList
        // reverses this.
        setLoading(true);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        monthlyButton.setOnClickListener(this::onMonthlyClicked);
        yearlyButton.setOnClickListener(this::onYearlyClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onMonthlyClicked(View view) {
        // Checked on top of the disabled buttons, so a user already marked premium gets a message
        // instead of a second purchase flow.
        if (isPremium) {
            Toast.makeText(this, "You already have an active subscription", Toast.LENGTH_SHORT).show();
        } else {
            purchaseMonthly();
        }
    }

    private void onYearlyClicked(View view) {
        if (isPremium) {
            Toast.makeText(this, "You already have an active subscription", Toast.LENGTH_SHORT).show();
        } else {
            purchaseYearly();
        }
    }
    
    private void setLoading(boolean isLoading) {
        // Spinner and container are always opposite: true shows only the spinner, false shows only
        // the offers.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        subscriptionContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }
    
    private void updateSubscribeUi(boolean isSubscribed) {
        if (isSubscribed) {
            statusText.setText("✓ Premium Active");
            statusText.setVisibility(View.VISIBLE);
            monthlyButton.setEnabled(false);
            yearlyButton.setEnabled(false);
            monthlyButton.setText("Subscribed");
            yearlyButton.setText("Subscribed");
            monthlyButton.setAlpha(0.5f);
            yearlyButton.setAlpha(0.5f);
        } else {
            statusText.setVisibility(View.GONE);
            monthlyButton.setEnabled(true);
            yearlyButton.setEnabled(true);
            monthlyButton.setText("Subscribe");
            yearlyButton.setText("Subscribe");
            monthlyButton.setAlpha(1.0f);
            yearlyButton.setAlpha(1.0f);
        }
    }
    
    private void showMonthlyPrice(ProductDetails productDetails) {
        // Uses the first offer and its first pricing phase; if either list is empty the price text
        // keeps its layout value. For example, a formatted price of "$4.99" is shown as
        // "$4.99/month".
        if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            ProductDetails.SubscriptionOfferDetails offer = productDetails.getSubscriptionOfferDetails().get(0);
            if (offer.getPricingPhases() != null && !offer.getPricingPhases().getPricingPhaseList().isEmpty()) {
                ProductDetails.PricingPhase phase = offer.getPricingPhases().getPricingPhaseList().get(0);
                String price = phase.getFormattedPrice();
                monthlyPrice.setText(price + "/month");
            }
        }
    }
    
    private void showYearlyPrice(ProductDetails productDetails) {
        if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            ProductDetails.SubscriptionOfferDetails offer = productDetails.getSubscriptionOfferDetails().get(0);
            // The discount badge only becomes visible once a yearly pricing phase is found, so it
            // stays in its layout state when the offer has none.
            if (offer.getPricingPhases() != null && !offer.getPricingPhases().getPricingPhaseList().isEmpty()) {
                ProductDetails.PricingPhase phase = offer.getPricingPhases().getPricingPhaseList().get(0);
                String price = phase.getFormattedPrice();
                yearlyPrice.setText(price + "/year");

                // Show yearly discount badge
                yearlyDiscount.setVisibility(View.VISIBLE);
            }
        }
    }
    
    private void purchaseMonthly() {
        if (monthlyDetails != null) {
            // Only the product id is passed; the loaded ProductDetails serves here just as proof
            // that the store returned this product.
            billingManager.purchaseSubscription(this, "premium_monthly");
        } else {
            Toast.makeText(this, "Monthly subscription not available", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void purchaseYearly() {
        if (yearlyDetails != null) {
            billingManager.purchaseSubscription(this, "premium_yearly");
        } else {
            Toast.makeText(this, "Yearly subscription not available", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onBillingInitialized() {
        // Billing client is ready
        Log.d("SubscriptionActivity", "Billing initialized");
    }
    
    @Override
    public void onProductsLoaded(List<ProductDetails> productDetailsList) {
        // runOnUiThread runs the lambda at once when already on the main thread and posts it
        // otherwise, so the handlers below can touch views either way.
        runOnUiThread(() -> handleProductList(productDetailsList));
    }
    
    @Override
    public void onPurchaseSuccess(Purchase purchase) {
        runOnUiThread(this::onPurchaseActivated);
    }
    
    @Override
    public void onPurchaseFailure(String error) {
        runOnUiThread(() -> showPurchaseError(error));
    }

    @Override
    public void onSubscriptionStatusUpdated(boolean isSubscribed) {
        runOnUiThread(() -> applySubscriptionState(isSubscribed));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingManager != null) {
            // The null check covers the case where onCreate did not reach the BillingManager
            // construction.
            billingManager.endConnection();
        }
    }

    private void handleProductList(List<ProductDetails> productDetailsList) {
        // The loading state is cleared even when neither product id matches; the offers then keep
        // their default text and both purchase paths report "not available".
        setLoading(false);
        // The list must be non-null because it is iterated directly; ids other than the two
        // expected ones are ignored.
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getProductId().equals("premium_monthly")) {
                monthlyDetails = productDetails;
                showMonthlyPrice(productDetails);
            } else if (productDetails.getProductId().equals("premium_yearly")) {
                yearlyDetails = productDetails;
                showYearlyPrice(productDetails);
            }
        }
    }

    private void showPurchaseError(String error) {
        Toast.makeText(this, "Purchase failed: " + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the same "app_prefs"/"is_premium" flag that SubscriptionUtility.isPremiumUser reads,
     * but writes it directly rather than through setPremiumStatus, so no subscription date is
     * recorded here.
     */
    private void onPurchaseActivated() {
        Toast.makeText(this, "Subscription activated successfully!", Toast.LENGTH_LONG).show();
        isPremium = true;
        updateSubscribeUi(true);
        getSharedPreferences("app_prefs", MODE_PRIVATE)
            .edit()
            .putBoolean("is_premium", true)
            .apply();
    }

    private void applySubscriptionState(boolean subscribed) {
        // Unlike onPurchaseActivated, this can also clear premium: false re-enables both buttons
        // and stores false in the shared flag.
        isPremium = subscribed;
        updateSubscribeUi(subscribed);
        getSharedPreferences("app_prefs", MODE_PRIVATE)
            .edit()
            .putBoolean("is_premium", subscribed)
            .apply();
    }
}
