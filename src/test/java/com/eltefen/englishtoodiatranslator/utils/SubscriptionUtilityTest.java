/*
 * Robolectric test that SubscriptionUtility's premium check, ad decision and subscription details
 * follow the saved premium status. The saved status goes from free, to premium, and back again
 * after clearing.
 */
package com.eltefen.englishtoodiatranslator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ui.DualQuoteActivity;
import com.eltefen.englishtoodiatranslator.ui.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionUtilityTest {

    @Test
    public void premiumFeaturesFollowTheSavedStatus() {
        Activity activity = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        // A free user asking for a premium feature gets false and is sent to SubscriptionActivity.
        assertFalse(SubscriptionUtility.checkPremiumFeature(activity, "search"));
        assertEquals(SubscriptionActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(SubscriptionUtility.shouldShowAds(activity));

        SubscriptionUtility.setPremiumStatus(activity, true);
        SubscriptionUtility.setSubscriptionType(activity, "premium_yearly");
        assertTrue(SubscriptionUtility.checkPremiumFeature(activity, "search"));
        assertFalse(SubscriptionUtility.shouldShowAds(activity));
        // After these writes a subscription date is stored, and since no time passes in between,
        // the whole days since it come to 0.
        assertTrue(SubscriptionUtility.getSubscriptionDate(activity) > 0);
        assertEquals(0, SubscriptionUtility.getDaysSinceSubscription(activity));
        assertEquals("premium_yearly", SubscriptionUtility.getSubscriptionType(activity));

        // Clearing turns premium off and resets the subscription type to "none".
        SubscriptionUtility.clearSubscriptionData(activity);
        assertFalse(SubscriptionUtility.isPremiumUser(activity));
        assertEquals("none", SubscriptionUtility.getSubscriptionType(activity));
    }
}
