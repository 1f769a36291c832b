/*
 * Runs as a Robolectric JUnit test, either through a test runner or through main, which turns the
 * result into exit code 0 or 1. The test starts StandInServer and the androidx.startup
 * initializers, then resolves the launcher activity from the manifest. It builds each activity in
 * turn, lets two seconds of main-looper time pass, and follows the next started activity. It stops
 * at DualOdiaMainActivity, or when none was started or the next intent names no component. It then
 * prints the home screen's visible texts, its drawer titles, the dialogs still showing and the
 * toast count.
 */
package com.eltefen.englishtoodiatranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StandInServer;

/**
 * The start command (see README): runs the app in Robolectric as a device starts it, with the
 * stand-in server on localhost, follows the launcher splash to the home screen and prints what
 * the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Started before any activity, so requests made during startup find the server already
        // listening.
        StandInServer.start(StandInServer.DEFAULT_PORT);
        // Creating the startup provider runs its initializers before the first activity, as a real
        // launch would.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that matches the launcher intent; it throws if none does.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = null;
        // The first launch intent has a component, so the loop runs at least once and activity is
        // not null after it.
        while (intent != null && intent.getComponent() != null) {
            System.out.println("== screen " + screen.getSimpleName());
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Lets tasks posted with delays of up to two seconds run before the next started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Breaks before reading started activities, so screens that the home screen opens are
            // not followed.
            if (screen.getSimpleName().equals("DualOdiaMainActivity")) break;
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
        System.out.println("== home screen shows:");
        print(activity.getWindow().getDecorView(), "  ");
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        StringBuilder items = new StringBuilder();
        // Builds a comma-separated list of titles, with no comma before the first.
        for (int i = 0; i < drawer.getMenu().size(); i++) items.append(i == 0 ? "" : ", ").append(drawer.getMenu().getItem(i).getTitle());
        System.out.println("== drawer: " + items);
        // getShownDialogs also lists dialogs that were dismissed, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }
        // getTextOfLatestToast is null when no toast was shown.
        System.out.println("== toasts shown: " + ShadowToast.shownToastCount() + ", the last: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view, String indent) {
        // Skipping a hidden view also skips all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // The NavigationView's children are not walked, because its menu titles are printed
        // separately above.
        if (view instanceof ViewGroup && !(view instanceof NavigationView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
