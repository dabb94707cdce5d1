/*
 * Checks the messaging-token request MyApplication makes at start-up: success logs under "Token",
 * and with FirebaseMessaging.tokenFails set, failure logs under "TokenDetails".
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    private static boolean logged(String tag, String msg) {
        // The logs are read only after idling the main looper, so entries from posted work are
        // present.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void startLogsTheMessagingToken() {
        // Robolectric already ran the application's onCreate before the test, so no call is needed
        // here.
        assertTrue(logged("Token", "onCreate: token received"));
    }

    @Test
    public void startLogsATokenFailure() {
        FirebaseMessaging.tokenFails = true;
        // onCreate is called a second time so the start-up request runs again with the failure
        // flag set.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(logged("TokenDetails", "Failed to Recieve: "));
    }
}
