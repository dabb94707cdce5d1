/*
 * Tracks the activity in front through the activity lifecycle callbacks and, on each ON_START of
 * an observed lifecycle, either shows the held ad or asks for a new one. loadAd skips the request
 * while a fresh ad is held, and its anonymous callback H stores the result in ad and stamps
 * loadTime. isAdAvailable reads both fields to treat an ad as expired after four hours.
 * currentActivity is shared state: start and resume set it, destroy clears it, and loadAd and
 * onStart both read it, so an activity must have started before either runs.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import admanager.AppOpenContentCallback;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import y5.a_2;

public final class AdmobAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null until H stores a loaded ad.
     */
    public a_2 ad;
    public boolean isLoading;
    public Activity currentActivity;
    /**
     * Wall-clock milliseconds at the moment H stored the ad; isAdAvailable measures age from this.
     */
    public long loadTime;

    public final void loadAd() {
        // Returning here keeps a fresh ad from being replaced and avoids a second request while
        // one is held.
        if (isAdAvailable()) {
            return;
        }
        a_2.a_3 loadCallback =
                new a_2.a_3() {
                    @Override
                    public final void H(Object o) {
                        a_2 ad = (a_2) o;
                        AdmobAppOpenAd.this.ad = ad;
                        // Stamped on arrival rather than at request time, so the four-hour window
                        // starts when the ad is usable.
                        loadTime = (new Date()).getTime();
                    }
                };
        // Ad request settings; only a test device is registered.
        HashSet<Object> keywords = new HashSet<>();
        new Bundle();
        HashMap<Object, Object> targeting = new HashMap<>();
        HashSet<Object> testDevices = new HashSet<>();
        new Bundle();
        HashSet<Object> categories = new HashSet<>();
        new ArrayList<>();
        testDevices.add("YOUR_TEST_DEVICE_ID");
        Collections.unmodifiableSet(keywords);
        Collections.unmodifiableMap(targeting);
        Collections.unmodifiableSet(testDevices);
        Collections.unmodifiableSet(categories);
        // The ad is loaded for the activity in front; H stores it once it arrives.
        a_2.a(currentActivity, currentActivity.getString(R.string.app_open_id), new w5.e(new w5.e.a_2()), loadCallback);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start and resume both update currentActivity, so it follows whichever activity most
        // recently came forward.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!isLoading && isAdAvailable()) {

            final AppOpenContentCallback callBack = new AppOpenContentCallback(this);
            a_2 ad = this.ad;
            ad.b(callBack);

            a_2 ad2 = this.ad;
            Activity currentActivity = this.currentActivity;
            ad2.c(currentActivity);

        } else {
            // loadAd returns at once when a fresh ad is held, so with isLoading true and a fresh
            // ad this branch does nothing.
            loadAd();
        }
        Log.e(null, "onStart");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on the destroy of any activity, not only the stored one; the next start or
        // resume sets it again.
        currentActivity = null;
    }

    public final boolean isAdAvailable() {
        // 4 * 3600000 ms is 14,400,000 ms, four hours; the comparison is strict, so an ad stored 3
        // h 59 min ago passes and one stored exactly 4 h ago fails.
        return this.ad != null && (new Date()).getTime() - this.loadTime < 4 * 3600000L;
    }

    public AdmobAppOpenAd() {
    }
}
