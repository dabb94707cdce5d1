/*
 * Application start-up that gets the messaging instance for the default app and obtains a pending
 * token result. That result comes either directly from an InstanceIdSource or from a ResultSource
 * handed to a FetchTokenRunnable on an executor. An AppHelper listener is then attached to the
 * result. The constructor wraps a LanguageFactory in a LazyValue, and the factory produces a
 * LanguagePresenter bound to this application.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import android.app.Application;

import app.ads.AppHelper;

import app.dialogs.FetchTokenRunnable;

import com.google.firebase.messaging.FirebaseMessaging;

import functions.Producer;

import identity.InstanceIdSource;

import lambdas.ArityLambda;

import lazy.LazyValue;

import platform.PlatformApp;

import language.LanguagePresenter;

import tasks.PendingResult;
import tasks.ResultSource;

public final class MyApplication extends
        Application   {

    public static final int defaultMode = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(PlatformApp.getDefault());
            }
            // use the instance id's token task if there is one, else fetch the token on the messaging executor
            InstanceIdSource instanceIdSource = firebaseMessaging.b;
            PendingResult task;
            if (instanceIdSource != null) {
                task = instanceIdSource.getTokenTask();
            } else {
                // The listener below attaches to source.result, and the runnable receives the same
                // source along with the messaging instance.
                ResultSource source = new ResultSource<>();
                firebaseMessaging.h.execute(new FetchTokenRunnable(1, firebaseMessaging, source));
                task = source.result;
            }
            // Both branches leave task non-null here only if getTokenTask and source.result are
            // non-null.
            task.addListener(new AppHelper(0));

    }

    public MyApplication() {
        new LazyValue<>(new LanguageFactory());
    }

    /**
     * Each call to produce builds a new LanguagePresenter for the enclosing application.
     */
    private final class LanguageFactory extends ArityLambda implements Producer {
        LanguageFactory() {
            super(0);
        }

        @Override
        public final Object produce() {
            return new LanguagePresenter(MyApplication.this);
        }
    }
}
