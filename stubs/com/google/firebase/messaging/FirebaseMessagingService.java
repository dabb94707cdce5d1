// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the SDK is not served here).
// A delivered message reaches onMessageReceived; a new registration token reaches onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oc.v_2;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(v_2 message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
