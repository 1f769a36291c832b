package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import com.eltefen.englishtoodiatranslator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashEndsOnHome() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<DualOdiaSplashActivity> splash = Robolectric.buildActivity(DualOdiaSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next);
        System.out.println("PCT " + ((TextView) splash.get().findViewById(R.id.tvPercent)).getText());
        DualOdiaMainActivity main = Robolectric.buildActivity(DualOdiaMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("QUOTE " + ((TextView) main.findViewById(R.id.txtQuote)).getText());
    }
}
