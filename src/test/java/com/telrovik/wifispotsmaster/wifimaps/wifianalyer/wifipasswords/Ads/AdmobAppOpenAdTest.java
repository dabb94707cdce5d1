/*
 * Tests AdmobAppOpenAd by placing a known ad object in its ad field and driving ON_START two ways:
 * through a real LifecycleRegistry, and directly through the generated
 * AdmobAppOpenAd_LifecycleAdapter. The load time picks the path. A recent load shows the held ad.
 * A load older than four hours skips the show and leaves a newly loaded ad in its place.
 * AppState.reset runs first so that the show counts read from d6.s2_2 do not carry over between
 * tests.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import d6.s2_2;
import y5.a_2;

@RunWith(RobolectricTestRunner.class)
public class AdmobAppOpenAdTest {
    private final AdmobAppOpenAd appOpen = new AdmobAppOpenAd();
    /**
     * The first test checks by identity that this exact object is the one shown.
     */
    private final a_2 ad = new a_2("app-open");

    @Before
    public void setUp() {
        AppState.reset();
        appOpen.ad = ad;
    }

    @Test
    public void onStartShowsAFreshHeldAdOncePerLogger() {
        // A load time of now keeps the ad inside its freshness window, so the start event shows it
        // instead of reloading.
        appOpen.loadTime = System.currentTimeMillis();
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).addObserver(appOpen);
        ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(1, s2_2.shows);
        assertSame(ad, s2_2.lastShown);

        AdmobAppOpenAd_LifecycleAdapter adapter = new AdmobAppOpenAd_LifecycleAdapter(appOpen);
        MethodCallsLogger logger = new MethodCallsLogger();
        // A MethodCallsLogger lets each observer method run only once per logger instance, so of
        // these two calls only the first reaches the show code: the count goes from 1 to 2, not 3.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        assertEquals(2, s2_2.shows);

        // Work posted to the main looper during the show runs only when the looper is idled; after
        // that the held ad field is null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(appOpen.ad);
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShownAndANewOneIsLoaded() {
        // 4 * 3600000 ms is four hours, or 14,400,000 ms; the extra 1000 ms puts the load time one
        // second past that limit.
        appOpen.loadTime = System.currentTimeMillis() - 4 * 3600000L - 1000;
        appOpen.onActivityStarted(Robolectric.buildActivity(Activity.class).setup().get());
        new AdmobAppOpenAd_LifecycleAdapter(appOpen).callMethods(null, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        shadowOf(Looper.getMainLooper()).idle();
        // The stale ad is not shown; a different object replaces it, loaded under the app_open_id
        // string resource and reported as available.
        assertEquals(0, s2_2.shows);
        assertNotSame(ad, appOpen.ad);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_open_id), appOpen.ad.a);
        assertTrue(appOpen.isAdAvailable());
    }
}
