/*
 * Runs the app's home screen. onCreate binds the layout's cards and buttons, sets up drawer and
 * bottom navigation, and starts ad loading through the shared adManager. It also subscribes to two
 * messaging topics, prepares the bundled database, and finally starts the consent flow that
 * decides whether MobileAds is initialised. Most taps open another screen and then ask adManager
 * to show an interstitial. Search is gated by a stored unlock flag: until that flag is set,
 * tapping search offers a rewarded ad, whose reward callback sets the flag and rewardEarned so
 * that the next onResume opens search. Each launch bumps a counter that can trigger a rate dialog
 * leading into the Play in-app review flow, whose completion handler resets the counter.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eltefen.englishtoodiatranslator.R;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.utils.AdHelper;
import com.eltefen.englishtoodiatranslator.utils.MenuActions;
import com.eltefen.englishtoodiatranslator.utils.RatePrefs;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the click listener for the home cards and as the drawer's item listener, so onClick
 * and onNavigationItemSelected below are the two central routing points for taps.
 */
public class DualOdiaMainActivity extends AppCompatActivity implements
        View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    Toolbar toolbar;
    ImageView navdrawericon;
    EditText speechInput;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;

    /**
     * Holds the result of the POST_NOTIFICATIONS check made in onCreate; it is read only right
     * after being set.
     */
    private int permissionStatus;
    /**
     * Matched in onActivityResult to pick out speech recognition results;
     * onRequestPermissionsResult compares against the same value as a literal.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    ImageView voiceimage, deleteimage;
    ScrollView scrollview;
    Button quoteButton;
    TextView quoteText;
    Dialog exitDialog;

    Dialog notifyDialog;

    /**
     * Created and initialised first in onCreate. Banners, interstitials, the rewarded ad and the
     * exit-dialog ad all go through this one instance, so it must exist before initExitDialog or
     * any click handler runs.
     */
    AdHelper adManager;
    // ad
    FrameLayout fl_adplaceholder, permissinPlaceholder;


    /**
     * Assigned in requestConsent before the update request is sent; handleConsentResult reads it,
     * so it is only usable once requestConsent has run.
     */
    private ConsentInformation consentInformation;

    /**
     * Ensures MobileAds.initialize runs at most once, because both onCreate's stored-consent check
     * and the consent result can call initMobileAds.
     */
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    RelativeLayout rlquote;
    RelativeLayout rlword;
    RelativeLayout rlphar;
    RelativeLayout rlgrammer;
    Button btnfav;
    Button btnOnlineTranslate;
    Button btngrammer;
    RelativeLayout rlsearch;
    RelativeLayout rlfav;
    /**
     * Overlay on the search card that marks it as locked; hidden once IS_SEARCH_UNLOCKED is true,
     * either at startup or after a reward.
     */
    RelativeLayout lock;
    RelativeLayout llvoice;
    RelativeLayout llonl;
    LinearLayout llsearch;
    /**
     * Created and opened in onCreate; openWordOfDay reads a random entry from it.
     */
    DatabaseHelper database;
    RelativeLayout scanLayout;

    private BottomNavigationView bnvTop;
    private CoordinatorLayout content;
    /**
     * Registered with the back dispatcher at the end of onCreate, bound to this activity's
     * lifecycle.
     */
    private OnBackPressedCallback backPressedCallback;

    /**
     * Asks the consent SDK for the latest consent status. On success, loadConsentForm shows a form
     * if one is required. On failure, the error is only logged, so ads start only if onCreate's
     * earlier canRequestAds check already passed. The debug settings apply EEA geography to the
     * listed test device hash, and the request marks the user as not under the age of consent.
     */
    private void requestConsent() {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("Device-Hash-ID")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> loadConsentForm(),
                DualOdiaMainActivity::logConsentError
        );
    }

    /**
     * Must run after setSupportActionBar, because the drawer toggle binds to toolbar. syncState
     * aligns the toggle icon with the drawer's current open or closed state.
     */
    private void setupNavigation() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bnvTop = findViewById(R.id.bottom_nav_view);
        content = findViewById(R.id.content_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_nav, R.string.close_nav);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        bnvTop.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each matched item starts its screen before the interstitial is requested.
                // Returning true marks any tapped item as selected, whether or not it matched a
                // branch.
                if (item.getItemId() == R.id.action_online) {
                    startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaOnlineTranslatorActivity.class));
                    adManager.showInterstitialAd();
                }
                if (item.getItemId() == R.id.action_grammer) {
                    startActivity(new Intent(DualOdiaMainActivity.this, DuaOdiaSentencesActivity.class));
                    adManager.showInterstitialAd();
                }
                if (item.getItemId() == R.id.action_setting) {
                    startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaSettings.class));
                    adManager.showInterstitialAd();
                }
                return true;
            }
        });
    }



    private void initMobileAds() {
        // getAndSet returns the previous value, so the first caller sees false and goes on to
        // initialise; every later call sees true and returns early.
        if (adsInitialized.getAndSet(true)) return;
        MobileAds.initialize(this, initializationStatus -> {});
    }

    /**
     * Runs after the consent form is shown or skipped. A form error is only logged and does not
     * stop the canRequestAds check, so ads can still start when previously stored consent allows
     * it.
     */
    private void handleConsentResult(FormError formError) {
        if (formError != null) {
            Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        if (consentInformation.canRequestAds()) {
            initMobileAds();
        }
    }

    /**
     * The SDK shows the form only when it reports one is required; handleConsentResult is called
     * either way.
     */
    private void loadConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::handleConsentResult);
    }

    /**
     * Static so it fits the failure-listener method reference in requestConsent; it only logs the
     * error code and message.
     */
    private static void logConsentError(FormError formError) {
        Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
    /**
     * Order matters here: adManager must exist before any ad call and before initExitDialog, views
     * must be bound before their listeners are set, and setupNavigation needs toolbar already
     * installed as the action bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only on API 35 and above, and before super.onCreate, so the
        // window is configured before any content is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_main);


        adManager = new AdHelper(this);
        adManager.init();

        // Starts ads immediately when consent stored from an earlier session already permits it;
        // if requestConsent later reaches initMobileAds too, the atomic flag turns that second
        // call into a no-op.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            initMobileAds();
        }
        AudienceNetworkAds.initialize(getApplicationContext());
        // Counts every onCreate as one launch toward the rate dialog threshold.
        updateRateCounter(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AudienceNetworkAds.initialize(getApplicationContext());
        relativeRoot = findViewById(R.id.relative);
        voiceimage = findViewById(R.id.image_voice);
        quoteButton = findViewById(R.id.btnQuote);
        scrollview = findViewById(R.id._scroll_view);
        deleteimage = findViewById(R.id.image_clear);
        quoteText = findViewById(R.id.txtQuote);
        navdrawericon = findViewById(R.id.iv_navdrawer);
        llvoice = findViewById(R.id.llvoiceMain);
        lock = findViewById(R.id.lock);
        // Hides the lock overlay right away when search was unlocked in an earlier session.
        if (AdConfig.getBoolean(AdConfig.IS_SEARCH_UNLOCKED, false)) {
            lock.setVisibility(View.GONE);
        }
        llonl = findViewById(R.id.llOnlineTranslate);
        llsearch = findViewById(R.id.llsearch);
        rlsearch = findViewById(R.id.rlsearch);
        rlgrammer = findViewById(R.id.rlgrammer);

        rlfav = findViewById(R.id.rlfav);
        scanLayout = findViewById(R.id.rlscan);
        btnOnlineTranslate = findViewById(R.id.btnOnlineTranslate);
        rlquote = findViewById(R.id.llQuotem);
        rlword = findViewById(R.id.llWordDay);
        rlphar = findViewById(R.id.llConversion);

        btnfav = findViewById(R.id.btnFav);
        btngrammer = findViewById(R.id.btnGrammer);

        // These views route through onClick below. rlfav, rlgrammer, rlsearch and quoteButton are
        // given dedicated listeners further down, and each setOnClickListener call replaces the
        // earlier one.
        rlquote.setOnClickListener(this);
        rlword.setOnClickListener(this);
        rlphar.setOnClickListener(this);

        llsearch.setOnClickListener(this);
        btnOnlineTranslate.setOnClickListener(this);
        btngrammer.setOnClickListener(this);
        btnfav.setOnClickListener(this);
        quoteButton.setOnClickListener(this);
        rlfav.setOnClickListener(this);
        rlgrammer.setOnClickListener(this);
        rlsearch.setOnClickListener(this);
        CustomAdUtility.checkVersionCode(DualOdiaMainActivity.this);
        // Must come after quoteText is bound, because loading ends by calling showRandomQuote,
        // which writes into it.
        loadRandomQuotes();

        setupNavigation();

        // Subscribes to two push topics; each completion shows a toast reporting success or
        // failure.
        FirebaseMessaging.getInstance().subscribeToTopic("scdualodia").addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
                Toast.makeText(DualOdiaMainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });


        FirebaseMessaging.getInstance().subscribeToTopic("allscapps1").addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
                Toast.makeText(DualOdiaMainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });


        // Only checks the permission. When it is not granted, the dialog sends the user to the
        // app's settings page rather than raising a runtime request.
        permissionStatus = ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            showNotificationPermissionDialog();
        }


        fl_adplaceholder = findViewById(R.id.fl_adplaceholder_main);
        permissinPlaceholder = findViewById(R.id.fl_adplaceholdersec);
        // Both placeholders get their own banner; the interstitial and rewarded ads are preloaded
        // here so later taps can show them.
        adManager.loadBannerAd(fl_adplaceholder);
        adManager.loadBannerAd(permissinPlaceholder);
        adManager.loadInterstitialAd();
        adManager.preloadAds();
        adManager.loadRewardedAd();

        rlfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaFavouritListActivity.class));
                adManager.showInterstitialAd();
            }
        });
        navdrawericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        llvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaVoiceWordActivity.class));
                adManager.showInterstitialAd();
            }
        });


        rlsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the flag on every tap instead of caching it, so an unlock earned through
                // the rewarded ad takes effect on the very next tap.
                boolean isUnlocked = AdConfig.getBoolean(AdConfig.IS_SEARCH_UNLOCKED, false);

                AppLogger.log("searchlock method", " :: isUnlocked ::: " + isUnlocked);

                if (!isUnlocked) {
                    showUnlockDialog();
                } else {
                    lock.setVisibility(View.GONE);
                    adManager.showInterstitialAd();
                    openSearch();
                }
            }
        });

        rlgrammer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DualOdiaMainActivity.this, LearnGrammerActivity.class));
                adManager.showInterstitialAd();
            }
        });

        scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "data" extra tells the scan screen which mode to use: "scan" here, "camera"
                // or "gallery" from the drawer.
                startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaScanActivity.class).putExtra("data", "scan"));
                adManager.showInterstitialAd();
            }
        });
        quoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share containing the current quote followed by the shortener
                // URL from resources, then lets the user choose the target app.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                String shareUrl = getString(R.string.url_shortner);
                Uri shareText = Uri.parse(shareUrl);
                i.putExtra(Intent.EXTRA_TEXT, "Motivation quote from Bangla Translator :: " + quoteText.getText().toString() + "\n \n" + shareText.toString());
                i.putExtra(Intent.EXTRA_SUBJECT, "English to Bangla Translator");
                startActivity(Intent.createChooser(i, "Share To.."));


            }
        });





        // Copies the bundled database if needed and then opens it. Any exception is printed and
        // startup continues.
        database = new DatabaseHelper(getApplicationContext());


        try {
            database.createDatabaseIfNeeded();
            Log.d("db", "=>" + database.openExistingDatabase());
        } catch (Exception e) {
            e.printStackTrace();
        }



        // Runs near the end of onCreate, after ad loading has been requested; MobileAds itself
        // starts only once consent permits it.
        requestConsent();

        // Must come before the back callback is registered, because that callback shows
        // exitDialog.
        initExitDialog();

        // The enabled callback closes an open drawer first; otherwise it shows the exit dialog,
        // whose exit button calls finishAffinity.
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                Log.d("TAG", "onBackPressedCallback: handleOnBackPressed");
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    showExitDialog();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * On success, launches the review flow with the fetched ReviewInfo, and ReviewCompleteListener
     * handles the result. On failure, the exception is cast to ReviewException and only its error
     * code is logged.
     */
    private void onReviewRequestComplete(ReviewManager manager, Activity activity, Task task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo
            // object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            AppLogger.log("googleReviewDialog", "reviewInfo :: " + reviewInfo);
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new ReviewCompleteListener(DualOdiaMainActivity.this));


        } else {
            // There was some problem, continue regardless of the result.
            int reviewErrorCode =
                    ((ReviewException) task.getException()).getErrorCode();
            AppLogger.log("googleReviewDialog", "reviewErrorCode :: " + reviewErrorCode);
        }
    }

    /**
     * Cancel handler for the unlock dialog; it only closes the dialog.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Persists the unlock and hides the lock overlay. It also sets rewardEarned so that onResume,
     * which runs once the ad closes, opens search.
     */
    private void onRewardEarned() {
        AdConfig.put(AdConfig.IS_SEARCH_UNLOCKED, true);
        if (lock != null) {
            lock.setVisibility(View.GONE);
        }
        rewardEarned = true;
    }

    /**
     * Posts to the UI thread so the view change happens there, whatever thread AdHelper calls back
     * on.
     */
    private void postRewardEarned() {
        runOnUiThread(this::onRewardEarned);
    }

    private void showRewardNotReadyToast() {
        Toast.makeText(this, "Reward ad not ready. Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Like postRewardEarned, the toast is posted to the UI thread.
     */
    private void postRewardNotReady() {
        runOnUiThread(this::showRewardNotReadyToast);
    }

    /**
     * Dismisses the dialog before showing the rewarded ad. It passes one callback for a granted
     * reward and one for an ad that is not ready.
     */
    private void onUnlockConfirmed(AlertDialog dialog, View v) {
        dialog.dismiss();
        adManager.showRewardedAd(
                this::postRewardEarned,
                this::postRewardNotReady
        );
    }

    /**
     * Builds a transparent, titleless dialog whose text view opens the app's system settings page.
     * BadTokenException is caught in case the window cannot be attached.
     */
    private void showNotificationPermissionDialog() {
        try {
            notifyDialog = new Dialog(this);
            notifyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            notifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            notifyDialog.setCancelable(true);
            notifyDialog.setContentView(R.layout.notifydialog);

            View notify = notifyDialog.findViewById(R.id.txtnotify);
            notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getApplicationContext(), "Please Provide Notification permision 🕵🕵🕵" +
                            "", Toast.LENGTH_SHORT).show();
                    // Started from the application context, so the NEW_TASK flag is required; the
                    // package URI opens this app's details page.
                    Intent i = new Intent();
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    i.setData(uri);
                    getApplicationContext().startActivity(i);
                }
            });


            notifyDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses request code 200; onActivityResult has no case for 200, so whatever the search screen
     * returns is ignored.
     */
    private void openSearch() {

        startActivityForResult(new Intent(DualOdiaMainActivity.this, DualSearchActivity.class), 200);

    }

    /**
     * Raw list of lines read from the random.txt asset; showRandomQuote picks from it.
     */
    List randomQuotes = new ArrayList();
    RelativeLayout relativeRoot;

    /**
     * Set only by onRewardEarned and cleared by onResume, so a single reward opens search exactly
     * once.
     */
    private boolean rewardEarned;

    /**
     * Reads every line of the random.txt asset as UTF-8 into a fresh list, then shows one of them.
     * If opening or reading fails, the error is printed and no quote is set.
     */
    private void loadRandomQuotes() {
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(getAssets().open("random.txt"), "UTF-8"));
            String line;
            randomQuotes = new ArrayList();
            while ((line = bufferedReader.readLine()) != null) {
                randomQuotes.add(line);
            }
            bufferedReader.close();
            showRandomQuote();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without doing anything when the activity is finishing, so no dialog is attached to a
     * closing window. Any exception while building or showing the dialog is printed.
     */
    private void showUnlockDialog() {
        try {
            if (isFinishing()) return;

            View view = getLayoutInflater().inflate(R.layout.dialog_unlock_feature, null, false);

            TextView btnCancel = view.findViewById(R.id.btnUnlockCancel);
            TextView btnOk = view.findViewById(R.id.btnUnlockOk);

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(true)
                    .create();

            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));
            btnOk.setOnClickListener(v -> onUnlockConfirmed(dialog, v));
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests review info asynchronously; onReviewRequestComplete receives the task with the
     * manager and activity it needs to launch the flow.
     */
    public void requestReview(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        AppLogger.log("googleReviewDialog", "ReviewManager :: ");
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewRequestComplete(manager, activity, task));

    }

    /**
     * Shared by the online-translate button; the interstitial is requested after the translator
     * screen starts.
     */
    public void openOnlineTranslator() {
        Intent intent = new Intent(DualOdiaMainActivity.this, DualOdiaOnlineTranslatorActivity.class);
        startActivity(intent);
        adManager.showInterstitialAd();
    }

    // Shows the rate dialog once the launch counter reaches the configured value
    public void updateRateCounter(Activity activity) {
        // Increments, saves, then re-reads the stored count. Example: a stored count of 2 becomes
        // 3, and if rate_counter is "3" the dialog appears. Only equality triggers it, so later
        // launches (4, 5 and so on) show nothing until ReviewCompleteListener resets the count to
        // 0. The resource must parse as an int, or parseInt throws.
        RatePrefs.rateCount = RatePrefs.getRateCounter(RatePrefs.rateKey) + 1;
        AppLogger.log("Rate Counter : ", "" + RatePrefs.rateCount);
        RatePrefs.setRateCounter(RatePrefs.rateKey, RatePrefs.rateCount);
        if (RatePrefs.getRateCounter(RatePrefs.rateKey)
                == Integer.parseInt(getResources().getString(R.string.rate_counter))) {
            showRateDialog(activity);
        }
    }

    /**
     * randomQuotes must not be empty, because nextInt(0) throws IllegalArgumentException. For a
     * non-empty list, the chosen line is shown wrapped in double quotes.
     */
    public void showRandomQuote() {
        Random random = new Random();
        String randomString = (String) randomQuotes.get(random.nextInt(randomQuotes.size()));
        quoteText.setText("\"" + randomString + "\"");
        AppLogger.log("randomString", randomString);
    }

    /**
     * Each branch starts its screen, then builds a new local AdHelper (shadowing the adManager
     * field) to request an interstitial. Share and rate go through MenuActions. The drawer closes
     * after any item, and true is always returned.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_word) {
            startActivity(new Intent(DualOdiaMainActivity.this, DualQuoteActivity.class));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_camera) {
            startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaScanActivity.class).putExtra("data", "camera"));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_gallery) {
            startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaScanActivity.class).putExtra("data", "gallery"));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_grammer) {
            startActivity(new Intent(DualOdiaMainActivity.this, LearnGrammerActivity.class));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_conv) {
            startActivity(new Intent(this, ConversationActivity.class));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_tran) {
            startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaOnlineTranslatorActivity.class));
            AdHelper adManager = new AdHelper(this);

            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_fav) {
            startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaFavouritListActivity.class));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_phar) {
            startActivity(new Intent(DualOdiaMainActivity.this, ConversionPhrasesActivity.class));
            AdHelper adManager = new AdHelper(this);
            adManager.showInterstitialAd();
        }
        if (item.getItemId() == R.id.nav_share) {
            new MenuActions(this).shareApp();
        }
        if (item.getItemId() == R.id.nav_rate) {
            new MenuActions(this).rateApp();
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }


    /**
     * Requires initExitDialog to have run first. The dialog is skipped while the activity is
     * finishing, and a BadTokenException from a detached window is swallowed.
     */
    public void showExitDialog() {
        try {
            if (!isFinishing())
                exitDialog.show();


        } catch (WindowManager.BadTokenException e) {

        }


    }

    /**
     * Not cancelable, so the user must press a button. Either button dismisses the dialog and
     * starts the in-app review request for the given activity.
     */
    public void showRateDialog(Activity activity) {
        Dialog rateDialog = new Dialog(activity);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        rateDialog.setCancelable(false);
        rateDialog.setContentView(R.layout.rate_dialog);


        rateDialog.findViewById(R.id.iv_rate_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();
                requestReview(activity);

            }
        });
        rateDialog.findViewById(R.id.iv_noway).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rateDialog.dismiss();
                requestReview(activity);

            }
        });


        rateDialog.show();
    }


    /**
     * Builds the exit dialog once. Its exit button dismisses the dialog and calls finishAffinity,
     * which finishes this activity and the ones below it in the task. The close button only
     * dismisses. The third button opens this package's Play Store listing. The dialog's frame is
     * filled through adManager.loadExitAd.
     */
    public void initExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.dialog_layout);


        // Layout
        FrameLayout llAdsexit = exitDialog.findViewById(R.id.dialog_adsExit);
        exitDialog.findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finishAffinity();

            }
        });
        exitDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        exitDialog.findViewById(R.id.fit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                final String appPackageName = getPackageName(); // package name of the app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

            }
        });

        // Layout setup ads
        adManager.loadExitAd(llAdsexit);


    }

    /**
     * Passes the word object, its english text and the flag wod=true to the detail screen.
     */
    public void openWordOfDay() {

        // getRandomWord must return a word, because english is read from it directly.
        DictionaryWord dictionaryWord = database.getRandomWord();
        startActivity(new Intent(DualOdiaMainActivity.this, DualOdiaDetailActivity.class).putExtra("word", dictionaryWord).putExtra("worddemo", dictionaryWord.english).putExtra("wod", true));
    }

    /**
     * Only the speech request code is handled, and only when the result is OK and carries data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    // The first entry of EXTRA_RESULTS is the recogniser's top match. The cursor
                    // is then moved to the end of the text.
                    speechInput.setText(result.get(0));
                    speechInput.setSelection(speechInput.getText().length());
                }
                break;
            }

        }
    }

    /**
     * Uses the same drawer-then-exit-dialog logic as backPressedCallback.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }


    /**
     * The ids are checked one after another, so a click runs only the branch matching its view.
     * Word of the day and online translate go through their helper methods.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llQuotem) {
            startActivity(new Intent(this, DualQuoteActivity.class));
            adManager.showInterstitialAd();
        }
        if (v.getId() == R.id.btnGrammer) {
            startActivity(new Intent(this, LearnGrammerActivity.class));
            adManager.showInterstitialAd();


        }
        if (v.getId() == R.id.btnOnlineTranslate) {
            openOnlineTranslator();

        }


        if (v.getId() == R.id.llConversion) {
            startActivity(new Intent(this, ConversionPhrasesActivity.class));
            adManager.showInterstitialAd();
        }
        if (v.getId() == R.id.llWordDay) {
            openWordOfDay();
        }
        if (v.getId() == R.id.btnFav) {
            startActivity(new Intent(this, DualOdiaFavouritListActivity.class));
            adManager.showInterstitialAd();

        }
        if (v.getId() == R.id.llsearch) {
            startActivity(new Intent(this, DualSearchActivity.class));
            adManager.showInterstitialAd();

        }

    }

    /**
     * Closes the drawer when the screen is left, so it is shut on return.
     */
    @Override
    protected void onPause() {

        super.onPause();
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Request code 100 is reported as a camera result and 10 as a storage result; only the first
     * grant result is read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 10) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "STORAGE permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "STORAGE permission denied", Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * The flag is cleared before openSearch, so a reward opens search once. The early return skips
     * the drawer check for that resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // After reward-ad close
        if (rewardEarned) {
            rewardEarned = false;
            openSearch();
            return;
        }

        try {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the interstitial every time the screen becomes visible, so a fresh one is ready
     * after one has been shown elsewhere.
     */
    @Override
    protected void onStart() {
        super.onStart();
        adManager.loadInterstitialAd();
    }

}
