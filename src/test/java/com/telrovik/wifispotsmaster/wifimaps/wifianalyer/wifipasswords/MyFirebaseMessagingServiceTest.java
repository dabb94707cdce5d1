/*
 * Tests MyFirebaseMessagingService by feeding it message bundles built from key/value pairs and
 * reading back what the shadowed NotificationManager holds. A bundle with gcm.n.e set to 1 is
 * posted as notification 1 on a channel named after the app. That notification opens
 * SplashActivity, and a second message replaces it. Without that key nothing is posted. onNewToken
 * only logs the token.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import oc.v_2;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private MyFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        AppState.reset();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Arguments are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException at the
     * last key.
     */
    private void receive(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        service.onMessageReceived(new v_2(data));
    }

    @Test
    public void aNotificationMessageIsPostedOnTheAppChannelAndOpensTheSplash() {
        // gcm.n.e set to 1 marks a notification message; the channel id sent here is not the one
        // the posted notification ends up using.
        receive("gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "Free Wi-Fi", "gcm.n.android_channel_id", "news");
        Notification n = shadowOf(manager).getNotification(1);
        String channel = service.getString(R.string.app_name);
        assertEquals(channel, n.getChannelId());
        assertNotNull(manager.getNotificationChannel(channel));
        assertEquals("Hello", shadowOf(n).getContentTitle().toString());
        assertEquals("Free Wi-Fi", shadowOf(n).getContentText().toString());
        assertNotNull(n.getLargeIcon());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent reads back the intent wrapped inside the notification's PendingIntent.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("fcm", tap.getStringExtra("from"));

        // A second message reuses id 1 and replaces the first; with no body the content text is
        // null.
        receive("gcm.n.e", "1", "gcm.n.title", "Sale");
        n = shadowOf(manager).getNotification(1);
        assertEquals("Sale", shadowOf(n).getContentTitle().toString());
        assertNull(shadowOf(n).getContentText());
    }

    @Test
    public void aDataOnlyMessageShowsNothingAndANewTokenIsLogged() {
        // Without gcm.n.e the same title and body post nothing.
        receive("gcm.n.title", "Hello", "gcm.n.body", "Free Wi-Fi");
        assertEquals(0, shadowOf(manager).size());
        service.onNewToken("token-1");
        assertEquals("token-1", ShadowLog.getLogsForTag("TAG-Token").get(0).msg);
    }
}
