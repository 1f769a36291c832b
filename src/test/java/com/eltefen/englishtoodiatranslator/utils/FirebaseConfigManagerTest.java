/*
 * Robolectric test that FirebaseConfigManager fills AdConfig with the same seven values whether
 * the remote fetch fails or succeeds. KEYS and VALUES are parallel arrays compared index by index.
 * The success path is driven by invoking the private onFetchComplete callback through reflection
 * with an already-successful task.
 */
package com.eltefen.englishtoodiatranslator.utils;

import static org.junit.Assert.assertEquals;

import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class FirebaseConfigManagerTest {
    private static final String[] KEYS = {AdConfig.ADMOB_BANNER_ID, AdConfig.ADMOB_INTERSTITIAL_ID, AdConfig.ADMOB_NEW_APP_OPEN,
            AdConfig.PRIVACY_POLICY_URL, AdConfig.MORE_APP, AdConfig.APP_VERSION, AdConfig.APP_LINK};
    private static final String[] VALUES = {"YOUR_ADMOB_AD_UNIT_ID_3", "YOUR_ADMOB_AD_UNIT_ID_1", "YOUR_ADMOB_AD_UNIT_ID_4",
            "https://privacy.example/privacy-policy.html", "https://play.google.com/store/apps/developer?id=ExampleDeveloper", "60",
            "https://play.google.com/store/apps/details?id=com.eltefen.englishtoodiatranslator"};

    private void assertConfigApplied() {
        // The key is the assertion message, so a failure names the key that did not match.
        for (int i = 0; i < KEYS.length; i++) assertEquals(KEYS[i], VALUES[i], AdConfig.getValue(KEYS[i]));
    }

    @Test
    public void failedFetchAndFetchedValueBothFillAdConfig() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseConfigManager manager = new FirebaseConfigManager();
        // In this test the fetch fails. After idling, the fallback values must already be in
        // AdConfig.
        manager.fetchAndActivate();
        TestSupport.idle();
        assertConfigApplied();

        // A fetch that succeeds applies the activated JSON, here the defaults XML's.
        for (String key : KEYS) AdConfig.setValue(key, "");
        Method onFetchComplete = FirebaseConfigManager.class.getDeclaredMethod("onFetchComplete", Task.class);
        onFetchComplete.setAccessible(true);
        // Tasks.forResult(true) is already complete and successful, so the callback takes its
        // success branch immediately.
        onFetchComplete.invoke(manager, Tasks.forResult(true));
        assertConfigApplied();
    }
}
