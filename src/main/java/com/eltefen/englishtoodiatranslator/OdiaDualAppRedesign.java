/*
 * An Application subclass that sets up process-wide state at startup. onCreate builds the database
 * helper, stores resources and a private preferences file with one shared editor, initialises
 * AdConfig and the app-open manager, and then configures push messaging and the Mobile Ads test
 * devices. The static fields it fills stay null until onCreate has run. playSound creates a fresh
 * MediaPlayer on each call and is gated by one of two AdConfig settings.
 */
package com.eltefen.englishtoodiatranslator;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;

import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.utils.DualAppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import java.util.Arrays;
import java.util.List;

public class OdiaDualAppRedesign extends Application {
    /**
     * Set to this in onCreate and null before then.
     */
    private static OdiaDualAppRedesign instance;
    public static Resources resources;
    public static int counter = 0;
    /**
     * Names the preferences file opened in onCreate; changing it opens a different file, so values
     * saved under the old name are no longer read.
     */
    String prefsName = "DualApp";
    /**
     * A single editor shared by all callers; changes made through it are stored only once commit
     * or apply is called on it.
     */
    public static SharedPreferences.Editor prefsEditor;
    DatabaseHelper database;
    private static DualAppOpenManager appUtils;

    public static SharedPreferences prefs ;

    // Plays the sound only when the matching sound setting ("game" or other) is enabled
    public static void playSound(Activity activity,int sound,String action,String type) {
        // type is compared ignoring case: "game" in any case uses GAME_SOUND, and any other string
        // uses APP_SOUND. A null type throws NullPointerException.
        if (type.equalsIgnoreCase("game")) {
            if (AdConfig.isEnabled(AdConfig.GAME_SOUND)) {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity, sound);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // Playback starts only when action equals "play", ignoring case. The completion
                // listener then releases that call's player when the clip ends.
                if (action.equalsIgnoreCase("play")) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();

                }
            }
        } else {
            if (AdConfig.isEnabled(AdConfig.APP_SOUND)) {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity, sound);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                if (action.equalsIgnoreCase("play")) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();

                }
            }
        }
    }


    /**
     * Returns the helper built in onCreate, or null if called before it.
     */
    public DatabaseHelper getDatabase(){
        return database;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database = new DatabaseHelper(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        resources = getResources();
        prefs = getApplicationContext().getSharedPreferences(prefsName, MODE_PRIVATE);
        // The editor comes from prefs, so prefs has to be assigned on the line before.
        prefsEditor = prefs.edit();
        AdConfig.init(this);
        // Initialize the App Open Manager here
        appUtils = new DualAppOpenManager(this);

        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        List<String> testDevice = Arrays.asList("4A20C4E6F3A9070B623182301ED229D5");
        // Ad requests from the listed device id are treated as test requests by Mobile Ads.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(testDevice).build());


    }



}
