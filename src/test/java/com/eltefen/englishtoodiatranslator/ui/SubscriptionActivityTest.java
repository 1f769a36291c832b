/*
 * Robolectric tests of SubscriptionActivity against BillingClient's static test store. Each test
 * registers or owns products through the test hooks, opens the screen, and checks prices, button
 * state, toasts and the saved premium flag. Billing answers are posted to the main looper, so each
 * test idles before reading results.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.utils.SubscriptionUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    /**
     * Idling after setup delivers the posted connection, product and purchase responses before a
     * test reads the views.
     */
    private SubscriptionActivity open() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        TestSupport.idle();
        return screen;
    }

    private static String text(SubscriptionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The hooks write static collections shared by every test in the run. Clearing them after each
     * test keeps one test's products out of the next.
     */
    @After
    public void emptyStore() {
        BillingClient.clearTestStore();
    }

    @Test
    public void withoutProductsNothingCanBeBought() {
        SubscriptionActivity screen = open();
        assertEquals("Not available", text(screen, ViewIds.monthlyPrice));
        // No product is offered, so clicking monthly produces a toast instead of a billing flow.
        screen.findViewById(ViewIds.monthlyButton).performClick();
        assertEquals("Monthly subscription not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offeredProductsShowPricesAndAnUnpaidPurchaseFails() {
        // Prices pass through as already formatted strings. The screen appends "/month" or
        // "/year", e.g. "₹99" becomes "₹99/month".
        BillingClient.registerTestProduct("premium_monthly", "₹99");
        BillingClient.registerTestProduct("premium_yearly", "₹799");
        SubscriptionActivity screen = open();
        assertEquals("₹99/month", text(screen, ViewIds.monthlyPrice));
        assertEquals("₹799/year", text(screen, ViewIds.yearlyPrice));
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.yearlyDiscount).getVisibility());
        // The yearly product is offered but not owned, so launchBillingFlow posts an ERROR result
        // with the message "payment not completed". After idling, the toast shows "Purchase
        // failed: " followed by that message, and premium stays off.
        screen.findViewById(ViewIds.yearlyButton).performClick();
        TestSupport.idle();
        assertEquals("Purchase failed: payment not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(SubscriptionUtility.isPremiumUser(screen));
    }

    @Test
    public void anOwnedSubscriptionIsActive() {
        BillingClient.registerTestProduct("premium_yearly", "₹799");
        // Owning the product makes the purchase query return one purchase. The screen then shows
        // the active status, disables both buy buttons and saves premium status.
        BillingClient.ownTestProduct("premium_yearly");
        SubscriptionActivity screen = open();
        assertEquals("✓ Premium Active", text(screen, ViewIds.statusText));
        assertFalse(screen.findViewById(ViewIds.monthlyButton).isEnabled());
        assertFalse(screen.findViewById(ViewIds.yearlyButton).isEnabled());
        assertTrue(SubscriptionUtility.isPremiumUser(screen));
    }
}
