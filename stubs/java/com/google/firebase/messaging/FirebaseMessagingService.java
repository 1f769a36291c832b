/*
 * Stand-in for Firebase Cloud Messaging (stubs/, not the real SDK): there is no messaging server,
 * so topic subscriptions fail; messages reach the app's service through onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
