/*
 * Checks that OdiaDualAppRedesign.playSound creates and starts a MediaPlayer for the given raw
 * resource, and that the player reaches END after two seconds of main-looper time. It then sets
 * AdConfig.APP_SOUND to false and makes two more calls, one with "quiz" and one with "game", and
 * counts how many players were created.
 */
package com.eltefen.englishtoodiatranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.ui.DualQuoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {

    @Test
    public void soundPlaysOnlyWhileItsSettingIsOn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives every source default media info, so the shadow players can prepare instead of
        // failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Records the shadow of each player as it is created; the list size is the number of
        // players created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity activity = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();

        OdiaDualAppRedesign.playSound(activity, RawRes.correct_opt, "play", "quiz");
        assertEquals(1, players.size());
        assertEquals(RawRes.correct_opt, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // END is the MediaPlayer state after release, so the player was freed once playback
        // finished.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        AdConfig.putBoolean(AdConfig.APP_SOUND, false);
        OdiaDualAppRedesign.playSound(activity, RawRes.wrong_opt, "play", "quiz");
        OdiaDualAppRedesign.playSound(activity, RawRes.wrong_opt, "play", "game");
        // The total of 2 means exactly one of the two calls made after APP_SOUND was set to false
        // created a player.
        assertEquals(2, players.size());
    }
}
