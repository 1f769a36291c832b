/*
 * Shows a splash screen with a time-driven percentage bar while it starts Firebase and several ad
 * SDKs, then tries to show one full-screen ad before moving on to DualOdiaMainActivity. When
 * online, onCreate asks AdMob for an interstitial. If that is switched off or fails, it falls back
 * to a native ad, which is handed to FullScreenHolderActivity through a static field. If the
 * native ad also fails, an IronSource interstitial is shown when one is ready. In parallel, the
 * advertiser id is fetched on a background thread and then used to set up IronSource. The shared
 * userLeftApp flag stops every ad callback from navigating once the user has left, and a skip
 * button appears after 15 seconds.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.eltefen.englishtoodiatranslator.R;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtoodiatranslator.utils.AdConstants;
import com.eltefen.englishtoodiatranslator.utils.AdHelper;
import com.eltefen.englishtoodiatranslator.utils.AlarmScheduler;
import com.eltefen.englishtoodiatranslator.utils.DualAlarmReceiver;
import com.eltefen.englishtoodiatranslator.utils.FirebaseConfigManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.FirebaseApp;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Map;

public class DualOdiaSplashActivity extends AppCompatActivity {

    /**
     * Created and initialized in onCreate; it is told when the user presses skip.
     */
    AdHelper adHelper;
    /**
     * Set by onUserLeaveHint. Once true, every AdMob load callback below neither opens the main
     * screen nor shows an ad.
     */
    boolean userLeftApp = false;
    /**
     * Used as the user id when no advertiser id can be obtained.
     */
    private final String userIdKey = "userId";
    boolean showAds = true;
    int adCount = 7;
    /**
     * Current bar value, from 1 to 100. startProgressAnimation resets it before each run.
     */
    private int progressPercent = 1;
    ProgressBar progressBar;
    TextView percentText;
    /**
     * Bound to the main looper so the progress runnable can touch views directly.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    RelativeLayout skipButton;
    /**
     * Non-null from loadNativeAd until onPause drops it. Its presence makes onPause finish the
     * task.
     */
    AdLoader.Builder nativeAdBuilder;
    /**
     * Set only when an AdMob interstitial loads. Being non-null makes openMainActivity and onPause
     * call finishAffinity.
     */
    InterstitialAd interstitialAd;

    private String ironSourceAppId = "YOUR_IRONSOURCE_APP_ID";
    private AppOpenAd appOpenAd = null;
    private Boolean adShown = Boolean.FALSE;

    /**
     * Advances the bar by one percent every 70 ms, so 99 steps take about 6.93 seconds. The bar
     * follows time only, not ad or SDK progress.
     */
    private void startProgressAnimation() {
        // Views come from findViewById in onCreate, so this must run after they are looked up.
        if (progressBar == null || percentText == null) return;

        progressBar.setMax(100);

        progressPercent = 1;
        progressBar.setProgress(1);
        percentText.setText("1%");

        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the self-posting chain once finish() has been called, so a closed splash
                // no longer updates its views.
                if (isFinishing()) return;

                if (progressPercent < 100) {
                    progressPercent++;

                    progressBar.setProgress(progressPercent);
                    percentText.setText(progressPercent + "%");

                    // Reposts itself. At 100 nothing is posted, which ends the chain.
                    uiHandler.postDelayed(this, 70);
                }
            }
        }, 70);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only on API 35 and above, and before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_new);

        FirebaseApp.initializeApp(this);
        FirebaseConfigManager configManager = new FirebaseConfigManager();
        configManager.fetchAndActivate();
        CustomAdUtility.setAdsPreferences();
        // The completion callback only logs each adapter's status. Ad loading below does not wait
        // for it.
        MobileAds.initialize(DualOdiaSplashActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The AppLovin initialization listener is empty, so nothing here depends on it finishing.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

            }
        });

        adHelper = new AdHelper(this);
        adHelper.initialize();

        skipButton = findViewById(R.id.btnSkip);
        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.tvPercent);
        // Called after the three lookups, because startProgressAnimation returns early on null
        // views.
        startProgressAnimation();
        // IronSource is started here with the configured key, and initIronSource starts it again
        // with the same key once the advertiser id arrives.
        IronSource.init(DualOdiaSplashActivity.this, AdConfig.get(AdConfig.ironSourceAppKey));
        if (CustomAdUtility.isConnectingToInternet(DualOdiaSplashActivity.this)) {
            try {
                // The no-argument Handler uses the current thread's looper, here the main one.
                // 15000 ms means the skip button shows after 15 seconds.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        skipButton.setVisibility(View.VISIBLE);
                    }
                }, 15000);
                loadAdmobInterstitial();
                fetchAdvertiserIdAndInit();
            } catch (Exception e) {
                startActivity(new Intent(DualOdiaSplashActivity.this, DualOdiaMainActivity.class));
                finish();
                e.printStackTrace();
            }
        } else {
            // Offline devices skip all ad loading and go directly to the main screen.
            startActivity(new Intent(DualOdiaSplashActivity.this, DualOdiaMainActivity.class));
            finish();
        }

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(DualOdiaSplashActivity.this, DualOdiaMainActivity.class));
                finish();

                // Runs after finish(), which only schedules the close, so the helper is still
                // notified.
                adHelper.onSkipClicked();
            }
        });

        // Schedules the alarm through DualAlarmReceiver on every splash creation, with the two
        // numbers passed through unchanged.
        AlarmScheduler.scheduleAlarm(this, DualAlarmReceiver.class,
                18, 48);
    }

    /**
     * Called by each ad callback before the ad is shown, so the main screen starts first and the
     * ad is then shown over it. With an AdMob interstitial loaded, its callback is cleared and
     * finishAffinity closes this activity and those below it in the task before the main screen
     * starts.
     */
    public void openMainActivity() {
        AppLogger.log("SPLASH","SPLASH startSimpleActivity");
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            finishAffinity();
        }
        startActivity(new Intent(this, DualOdiaMainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Any pause, including one caused by starting another activity, detaches the IronSource
        // listener. It also finishes the task when an AdMob interstitial or a native builder
        // exists.
        IronSource.onPause(this);
        IronSource.setInterstitialListener(null);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            finishAffinity();
        }

        if (nativeAdBuilder != null) {
            AppLogger.log("admobbuilder", "inside method pause :: " + nativeAdBuilder);
            nativeAdBuilder.forNativeAd(null);
            nativeAdBuilder.withAdListener(null);
            // Nulling the builder means this block runs at most once per native load.
            nativeAdBuilder = null;
            finishAffinity();
            AppLogger.log("admobbuilder", "finishAffinity");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        // Logs the value from before it is set to true.
        AppLogger.log("splash", "userLeavehint :: " + userLeftApp);
        userLeftApp = true;
        super.onUserLeaveHint();
    }

    /**
     * An id of "0" means the AdMob interstitial is switched off, and the method goes straight to
     * the native fallback. A load failure clears the field and also falls back to native.
     */
    public void loadAdmobInterstitial() {
        String interstitialId = AdConfig.get(AdConfig.admobInterstitialId);
        AppLogger.log("SPLASHN", "ADMOB INTER ::: " + AdConfig.get(AdConfig.admobInterstitialId));
        // A null id would throw here, and the catch in onCreate then opens the main screen.
        if (interstitialId.equals("0")) {
            loadNativeAd();
        } else {
            InterstitialAd.load(this, interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    interstitialAd = null;
                    loadNativeAd();

                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    DualOdiaSplashActivity.this.interstitialAd = ad;
                    AppLogger.log("SPLASHN", "ADMOB INTER ::: " + "inside " + AdConfig.get(AdConfig.admobInterstitialId));

                    if (!userLeftApp) {
                        openMainActivity();
                        if (interstitialAd != null) {
                            // Immersive mode hides the system bars while the ad is shown.
                            interstitialAd.setImmersiveMode(true);
                            interstitialAd.show(DualOdiaSplashActivity.this);

                        }
                    }

                }
            });
        }

    }

    /**
     * Uses the test native unit when AdHelper.useTestAds is set. On success the ad is stored for
     * FullScreenHolderActivity, which is opened above the main screen. On failure the stored ad is
     * cleared and a ready IronSource interstitial is shown instead.
     */
    public void loadNativeAd() {
        Log.e("SPLASHN ::: ", "Admob native inter -- " + AdConfig.get(AdConfig.admobNativeId));
        Log.e("Admob native inter", AdConfig.get(AdConfig.admobNativeId));

        if (AdHelper.useTestAds) {
            nativeAdBuilder = new AdLoader.Builder(this, AdConstants.admobNativeTestId);
        } else {
            nativeAdBuilder = new AdLoader.Builder(this, AdConfig.get(AdConfig.admobNativeId));
        }
        AdLoader adLoader = nativeAdBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                AppLogger.log("splash", "FullScreenHolderActivity.gadnativeads show done");
                if (!userLeftApp) {
                    // FullScreenHolderActivity reads the ad from this static field, so the field
                    // must be set before that activity starts.
                    FullScreenHolderActivity.nativeAd = nativeAd;
                    openMainActivity();
                    if (FullScreenHolderActivity.nativeAd != null) {
                        Intent i = new Intent(DualOdiaSplashActivity.this, FullScreenHolderActivity.class);
                        startActivity(i);

                    }
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                if (!userLeftApp) {
                    FullScreenHolderActivity.nativeAd = null;
                    openMainActivity();
                    // Relies on the interstitial that initIronSource requested. If it has not
                    // loaded yet, no ad is shown.
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                        AppLogger.log("splash", "loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " + IronSource.isInterstitialReady());

                    }
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .build()).build();

        // A native ad still held from an earlier load suppresses the request, and then neither
        // listener above runs.
        if (FullScreenHolderActivity.nativeAd == null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Runs fetchAdvertiserId on a background thread and delivers its result to onAdvertiserIdReady
     * on the main thread.
     */
    private void fetchAdvertiserIdAndInit() {


        new AsyncTask<Void, Void, String>() {
            protected String doInBackground(Void... params) {
                return fetchAdvertiserId();
            }

            protected void onPostExecute(String result) {
                onAdvertiserIdReady(result);
            }
        }.execute();
    }

    private String fetchAdvertiserId() {
        return IronSource.getAdvertiserId(DualOdiaSplashActivity.this);
    }

    protected void onAdvertiserIdReady(String advertiserId) {
        // A null or empty id is replaced with the literal "userId".
        if (TextUtils.isEmpty(advertiserId)) {
            advertiserId = userIdKey;
        }
        AppLogger.log("SPLASH", "ads" + advertiserId);
        // Any exception during IronSource setup is only printed, so the splash flow carries on.
        try {
            initIronSource(AdConfig.get(AdConfig.ironSourceAppKey), advertiserId);
            IronSource.setUserId(advertiserId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Client-side callbacks and the user id are set before init. The listener is then registered
     * and an interstitial requested. The listener only logs and reports, and the ad itself is
     * shown only from loadNativeAd's failure path.
     */
    private void initIronSource(String ironsrcKey, String userId) {

        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(userId);
        IronSource.init(DualOdiaSplashActivity.this, ironsrcKey);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                AppLogger.log("SPLASH", "IRONSOURCE Splash onInterstitialAdReady");

                AppLogger.showMessage(DualOdiaSplashActivity.this, "onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                AppLogger.log("SPLASH", "IRONSRC Splash onInterstitialAdLoadFailed" + ironSourceError.getErrorMessage());
                AppLogger.showMessage(DualOdiaSplashActivity.this, "Ads is Failed" + ironSourceError.getErrorMessage());


            }

            @Override
            public void onInterstitialAdOpened() {
                AppLogger.log("SPLASH", "Splash onInterstitialAdOpened");

            }

            @Override
            public void onInterstitialAdClosed() {
                AppLogger.log("SPLASH", "Splash onInterstitialAdClosed");

            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                AppLogger.log("SPLASH", "onInterstitialAdShowSucceeded");

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                AppLogger.log("SPLASH", "IRONSRC onInterstitialAdShowFailed" + ironSourceError.getErrorMessage());

                AppLogger.showMessage(DualOdiaSplashActivity.this, "Ads is Failed" + ironSourceError.getErrorMessage());

            }

            @Override
            public void onInterstitialAdClicked() {
                AppLogger.log("SPLASH", "onInterstitialAdClicked");

            }
        });
        // Starts the load whose readiness IronSource.isInterstitialReady later reports.
        IronSource.loadInterstitial();
    }


}
