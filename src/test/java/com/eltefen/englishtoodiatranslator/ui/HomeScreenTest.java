/*
 * Checks the home screen's navigation, dialogs and gated features. open sets up home and then runs
 * pending work. started takes the next started intent and unwraps a chooser to its inner intent.
 * screen reduces an intent to its short class name, or to its action when it has no component, so
 * explicit and implicit starts compare as plain strings. The tests cover the consent gate on ad
 * setup, every card, tab and drawer item, the quote and back handling, the startup dialogs and the
 * rewarded unlock of search.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.R;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.utils.RatePrefs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static DualOdiaMainActivity open() {
        DualOdiaMainActivity home = Robolectric.buildActivity(DualOdiaMainActivity.class).setup().get();
        TestSupport.idle();
        return home;
    }

    private static Intent started() {
        Intent intent = TestSupport.nextStarted();
        // Shares are wrapped in a chooser, so unwrapping lets the tables list ACTION_SEND
        // directly.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    private static String screen(Intent intent) {
        // Short class names are relative to the package and begin with a dot, matching entries
        // such as ".ui.DualQuoteActivity".
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    @Test
    public void adsAreInitializedOnlyOnceConsentAllowsThem() throws Exception {
        // Sets the consent object's private "updated" field to false by reflection, so at creation
        // the consent state is not yet known.
        Field consentKnown = ConsentInformation.class.getDeclaredField("updated");
        consentKnown.setAccessible(true);
        consentKnown.setBoolean(UserMessagingPlatform.getConsentInformation(null), false);
        ShadowLog.clear();
        // Only create runs here. Ad setup must wait for the consent work: the initialize message
        // is absent before idling and present after it.
        Robolectric.buildActivity(DualOdiaMainActivity.class).create();
        assertFalse(ShadowLog.getLogsForTag("AdsStandIn").stream().anyMatch(log -> log.msg.equals("initialize")));
        TestSupport.idle();
        assertTrue(ShadowLog.getLogsForTag("AdsStandIn").stream().anyMatch(log -> log.msg.equals("initialize")));
    }

    @Test
    public void everyCardBarAndDrawerEntryOpensItsScreen() {
        DualOdiaMainActivity home = open();
        // Pairs of view id and expected screen. Grammar and favourites are reachable from both a
        // card and a button, and the quote button expects a share action rather than a class.
        Object[][] cards = {
                {R.id.llQuotem, ".ui.DualQuoteActivity"}, {R.id.llConversion, ".ui.ConversionPhrasesActivity"},
                {R.id.rlgrammer, ".ui.LearnGrammerActivity"}, {R.id.rlfav, ".ui.DualOdiaFavouritListActivity"},
                {R.id.rlscan, ".ui.DualOdiaScanActivity"}, {R.id.btnOnlineTranslate, ".ui.DualOdiaOnlineTranslatorActivity"},
                {R.id.btnGrammer, ".ui.LearnGrammerActivity"}, {R.id.btnFav, ".ui.DualOdiaFavouritListActivity"},
                {R.id.llvoiceMain, ".ui.DualOdiaVoiceWordActivity"}, {R.id.btnQuote, Intent.ACTION_SEND}};
        for (Object[] card : cards) {
            home.findViewById((int) card[0]).performClick();
            assertEquals(card[1], screen(started()));
        }
        // Word of the Day starts detail with "wod" set and the same English word in both "word"
        // and "worddemo".
        home.findViewById(R.id.llWordDay).performClick();
        Intent word = started();
        assertTrue(word.getBooleanExtra("wod", false));
        assertEquals(((DictionaryWord) word.getSerializableExtra("word")).english, word.getStringExtra("worddemo"));

        BottomNavigationView bar = home.findViewById(R.id.bottom_nav_view);
        int[] tabs = {R.id.action_online, R.id.action_grammer, R.id.action_setting};
        String[] tabScreens = {".ui.DualOdiaOnlineTranslatorActivity", ".ui.DuaOdiaSentencesActivity", ".ui.DualOdiaSettings"};
        for (int i = 0; i < tabs.length; i++) {
            // Selecting a bottom tab by id starts its screen. The grammar tab leads to the
            // sentences screen.
            bar.setSelectedItemId(tabs[i]);
            assertEquals(tabScreens[i], screen(started()));
        }

        NavigationView drawer = home.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_word, R.id.nav_camera, R.id.nav_gallery, R.id.nav_grammer, R.id.nav_conv,
                R.id.nav_tran, R.id.nav_fav, R.id.nav_phar, R.id.nav_share, R.id.nav_rate};
        String[] itemScreens = {".ui.DualQuoteActivity", ".ui.DualOdiaScanActivity", ".ui.DualOdiaScanActivity",
                ".ui.LearnGrammerActivity", ".ui.ConversationActivity", ".ui.DualOdiaOnlineTranslatorActivity",
                ".ui.DualOdiaFavouritListActivity", ".ui.ConversionPhrasesActivity", Intent.ACTION_SEND, Intent.ACTION_VIEW};
        for (int i = 0; i < items.length; i++) {
            // Drawer items go straight to the listener rather than being tapped, so the drawer
            // does not need to be open.
            home.onNavigationItemSelected(drawer.getMenu().findItem(items[i]));
            Intent intent = started();
            assertEquals(itemScreens[i], screen(intent));
            // Camera and gallery open the same scan screen and differ only in the "data" extra.
            if (i == 1) assertEquals("camera", intent.getStringExtra("data"));
            if (i == 2) assertEquals("gallery", intent.getStringExtra("data"));
        }
    }

    /** Lets the drawer's slide finish: Robolectric draws no frames, so its scroll is run by hand. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once a second of looper time has passed, computeScroll applies the scroller's final
        // position to the drawer.
        drawer.computeScroll();
        TestSupport.idle();
    }

    @Test
    public void quoteComesFromTheAssetAndBackClosesTheDrawerThenAsksToExit() {
        DualOdiaMainActivity home = open();
        String quote = ((TextView) home.findViewById(R.id.txtQuote)).getText().toString();
        // The quote is wrapped in double quotes, starts with a capital letter and ends with a
        // period inside the quotes.
        assertTrue(quote, quote.matches("\"[A-Z].*\\.\""));

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.iv_navdrawer).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, the first back press closes it instead of asking to exit.
        home.getOnBackPressedDispatcher().onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        home.getOnBackPressedDispatcher().onBackPressed();
        // The same dialog object is used for every later back press, so home is expected to show
        // this one instance again each time.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.fit).performClick();
        // "fit" opens the app's store page.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.eltefen.englishtoodiatranslator"), started().getData());
        home.getOnBackPressedDispatcher().onBackPressed();
        exit.findViewById(R.id.iv_close).performClick();
        assertFalse(exit.isShowing());
        home.getOnBackPressedDispatcher().onBackPressed();
        exit.findViewById(R.id.iv_exit).performClick();
        // Exit finishes home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void dialogsForRatingNotificationsAndUpdates() {
        // Stores 4 under the rate key and "81" as the version code before home opens, so that the
        // rate, notification and update dialogs all appear at start.
        OdiaDualAppRedesign.prefsEditor.putInt(RatePrefs.rateKey, 4).apply();
        AdConfig.putString(AdConfig.versionCode, "81");
        DualOdiaMainActivity home = open();
        Dialog rate = null, notify = null, update = null;
        // Several dialogs show at once, so each is recognised by a view that only it contains.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.iv_rate_now) != null) rate = dialog;
            if (dialog.findViewById(R.id.txtnotify) != null) notify = dialog;
            if (dialog.findViewById(R.id.update_bttn) != null) update = dialog;
        }
        assertTrue(update.isShowing());

        ShadowLog.clear();
        rate.findViewById(R.id.iv_rate_now).performClick();
        assertFalse(rate.isShowing());
        // The review flow is posted with a delay, and a second of looper time lets its log appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag("googleReviewDialog").size() > 0);

        notify.findViewById(R.id.txtnotify).performClick();
        Intent settings = started();
        // The notification prompt opens this app's details page in system settings through a
        // package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void searchIsLockedUntilARewardedAdIsWatched() {
        // Sets the ad preferences under which search starts locked.
        CustomAdUtility.setAdsPreferences();
        ActivityController<DualOdiaMainActivity> controller = Robolectric.buildActivity(DualOdiaMainActivity.class).setup();
        TestSupport.idle();
        DualOdiaMainActivity home = controller.get();
        home.findViewById(R.id.rlsearch).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Confirming plays a rewarded ad. After idling, the lock icon must be gone.
        unlock.findViewById(R.id.btnUnlockOk).performClick();
        TestSupport.idle();
        assertEquals(View.GONE, home.findViewById(R.id.lock).getVisibility());
        // Search opens only when home resumes after the ad, not while the ad is showing.
        controller.pause().resume();
        assertEquals(".ui.DualSearchActivity", screen(started()));

        // A freshly built home shows search unlocked, so the unlock outlives one activity and a
        // tap goes straight to search.
        DualOdiaMainActivity again = open();
        assertEquals(View.GONE, again.findViewById(R.id.lock).getVisibility());
        again.findViewById(R.id.rlsearch).performClick();
        assertEquals(".ui.DualSearchActivity", screen(started()));
    }
}
