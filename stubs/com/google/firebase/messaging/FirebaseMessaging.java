// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the registration token is made on this machine
// (random, the same for the whole process); a test may make fetching it fail.
package com.google.firebase.messaging;

import identity.InstanceIdSource;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;

import platform.PlatformApp;

public final class FirebaseMessaging {
    private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");
    private static FirebaseMessaging instance;
    /** Test switch: fetching the token fails as it does without a network. */
    public static boolean tokenFails;

    /** The instance-id source: none here. */
    public final InstanceIdSource b = null;
    /** The token executor; making the token is local and quick, so it runs on the caller's thread. */
    public final Executor h = Runnable::run;

    public static synchronized FirebaseMessaging getInstance(PlatformApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public String blockingGetToken() throws IOException {
        if (tokenFails) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return TOKEN;
    }

    public static synchronized void reset() {
        instance = null;
        tokenFails = false;
    }
}
