/*
 * Feeds data-only push messages to the messaging service and reads back the notification it posts
 * under id 0. The test checks the title, text, sub text and tap intent. One bundle is reused
 * across three cases. With "url" the tap views that address. Without it the tap opens the home
 * activity. With "defaulturl" added, the service also starts a view of that address at once
 * instead of waiting for a tap.
 */
package com.eltefen.englishtoodiatranslator.telfcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.eltefen.englishtoodiatranslator.ui.DualOdiaMainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Builds a fresh service for each message and returns the notification with id 0. Every call
     * in the test therefore reads the latest notification posted under that same id.
     */
    private Notification receive(Bundle data) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void messageBecomesNotificationThatOpensItsUrlOrTheApp() {
        Bundle data = new Bundle();
        data.putString("title", "New words");
        data.putString("message", "Learn ten words today");
        data.putString("content", "Daily lesson");
        data.putString("url", "https://example.org/lesson");
        Notification notification = receive(data);
        assertEquals("New words", shadowOf(notification).getContentTitle());
        assertEquals("Learn ten words today", shadowOf(notification).getContentText());
        // The "content" field goes to the sub text extra, not to the title or the body.
        assertEquals("Daily lesson", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(Uri.parse("https://example.org/lesson"), tap.getData());

        // Only "url" is dropped and the other fields stay, so this isolates the fallback: the tap
        // intent must now name the home activity.
        data.remove("url");
        tap = shadowOf(receive(data).contentIntent).getSavedIntent();
        assertEquals(DualOdiaMainActivity.class.getName(), tap.getComponent().getClassName());

        // "url" is still absent here. The "defaulturl" address is started right away rather than
        // on tap, and because the start comes from a service, the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        data.putString("defaulturl", "https://example.org/today");
        receive(data);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/today"), opened.getData());
        // Masking with the one flag lets any other flags on the intent pass.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
