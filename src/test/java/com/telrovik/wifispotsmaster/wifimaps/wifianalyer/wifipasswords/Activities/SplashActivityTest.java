/*
 * Robolectric tests for SplashActivity, stepping time in milliseconds with idleFor on the paused
 * main looper. The start helper builds the activity, keeps the controller for later lifecycle
 * calls and runs tasks already due. prefs writes a boolean or int into a named SharedPreferences
 * file before start. Some tests set static fields such as canRequestAds, error, updateAvailable
 * and fail before start and read counters such as shows afterwards. The tests check the progress
 * count, the native ad, the update snackbar and where the Start button leads.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.FormError;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.InfoScreen.InfoScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Replaced on every start; a test that starts twice drives lifecycle on the second activity
     * only.
     */
    private ActivityController<SplashActivity> controller;

    @Before
    public void setUp() {
        AppState.reset();
    }

    private SplashActivity start() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(0);
        return controller.get();
    }

    private static void idle(long ms) {
        // idleFor moves the looper clock forward and runs tasks due within it; idle(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void prefs(String file, String key, Object value) {
        android.content.SharedPreferences.Editor e =
                RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        (value instanceof Boolean ? e.putBoolean(key, (Boolean) value) : e.putInt(key, (Integer) value)).commit();
    }

    private static int shown(SplashActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static String started(SplashActivity a) {
        // Consumes the next started intent; if nothing was started it is null and this line
        // throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void progressCountsUpThenRevealsStartButton() {
        SplashActivity a = start();
        // At 4 s the percentage is strictly between 0 and 100 and Start is hidden; by 8.1 s in
        // total the progress and percentage hide and Start shows.
        idle(4000);
        TextView percent = a.findViewById(R.id.txtpercentage);
        int p = Integer.parseInt(percent.getText().toString().replace("%", ""));
        assertTrue(p > 0 && p < 100);
        assertEquals(View.GONE, shown(a, R.id.txtstarted));
        idle(4100);
        assertEquals(View.VISIBLE, shown(a, R.id.txtstarted));
        assertEquals(View.GONE, shown(a, R.id.txtpercentage));
        assertEquals(View.GONE, shown(a, R.id.customProgress));
    }

    @Test
    public void consentInitialisesAdsAndShowsNativeAd() {
        SplashActivity a = start();
        assertTrue(d6.s2_2.b().d);
        // Consent saves the 'native' flag in AnimPrefs, and the native ad replaces the loading
        // view with the splash ad id as its headline.
        assertTrue(a.getSharedPreferences("AnimPrefs", 0).getBoolean("native", false));
        assertEquals(View.VISIBLE, shown(a, R.id.native_ad));
        assertEquals(View.GONE, shown(a, R.id.loadingAd));
        assertEquals(a.getString(R.string.splash_ad_id), ((TextView) a.findViewById(R.id.ad_headline)).getText());
    }

    @Test
    public void refusedOrFailedConsentRequestsNoAdsButSavedNativeFlagLoadsOnResume() {
        // The first start runs with canRequestAds false and the second with form error code 2
        // 'offline', which is logged under tag TAG as '2: offline'.
        s7.u_2.canRequestAds = false;
        SplashActivity a = start();
        s7.u_2.error = new FormError(2, "offline");
        start();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("2: offline")));
        assertFalse(d6.s2_2.b().d);
        // Neither start saved the native flag, so the ad view stays gone.
        assertFalse(a.getSharedPreferences("AnimPrefs", 0).getBoolean("native", false));
        assertEquals(View.GONE, shown(a, R.id.adviewnative));
        // Writing the flag by hand, then pausing and resuming the second activity, is enough for
        // it to show the native ad.
        prefs("AnimPrefs", "native", true);
        controller.pause().resume();
        idle(0);
        assertEquals(View.VISIBLE, shown(controller.get(), R.id.native_ad));
    }

    @Test
    public void availableUpdateOffersInstallWhichCompletesIt() {
        // With updateAvailable unset no snackbar exists; once it is set, the next start shows one,
        // and its action click is counted in completeUpdateCalls.
        assertNull(start().findViewById(R.id.snackbar_text));
        u9.b_2.updateAvailable = true;
        SplashActivity a = start();
        assertEquals("New Update is Available!!", ((TextView) a.findViewById(R.id.snackbar_text)).getText());
        a.findViewById(R.id.snackbar_action).performClick();
        assertEquals(1, u9.b_2.completeUpdateCalls);
    }

    @Test
    public void stoppedSplashNoLongerHearsInstallStates() throws Exception {
        SplashActivity a = start();
        // After stop, an install state from a fresh flexible flow does not reach the activity, so
        // no snackbar appears.
        controller.pause().stop();
        a.appUpdateManager.startUpdateFlowForResult(new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE), AppUpdateType.FLEXIBLE, a, 100);
        idle(0);
        assertNull(a.findViewById(R.id.snackbar_text));
    }

    @Test
    public void startShowsLoadingThenInterstitialThenInfoScreen() {
        SplashActivity a = start();
        // 8.1 s lets the countdown finish so Start is visible.
        idle(8100);
        a.findViewById(R.id.txtstarted).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ad...", ((TextView) loading.findViewById(R.id.loading_text)).getText());
        assertTrue(loading.isShowing());
        // While the loading dialog shows, no activity has been started yet.
        assertNull(shadowOf(a).getNextStartedActivity());
        // After 500 ms the dialog closes, shows counts 1 with the interstitial id, and InfoScreen
        // starts.
        idle(500);
        assertFalse(loading.isShowing());
        assertEquals(1, d6.s2_2.shows);
        assertEquals(a.getString(R.string.interstial_id), d6.s2_2.lastAdUnitId);
        assertEquals(InfoScreen.class.getName(), started(a));
    }

    @Test
    public void failedInterstitialOpensTargetWhichIsHomeOnceLanguageSaved() {
        // A saved language position, key_pos1 = 2, makes the target SampleActivity instead of
        // InfoScreen; with fail set no show is counted and the dialog still closes.
        prefs("languages", "key_pos1", 2);
        d6.s2_2.fail = true;
        SplashActivity a = start();
        a.findViewById(R.id.txtstarted).performClick();
        idle(500);
        assertEquals(0, d6.s2_2.shows);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(SampleActivity.class.getName(), started(a));
    }

    @Test
    public void purchasedUserGoesHomeWithoutAd() {
        // APP_PURCHASED in WIFI_SPOTS_MASTER skips the ad: no dialog and no show, SampleActivity
        // starts and the splash finishes.
        prefs("WIFI_SPOTS_MASTER", "APP_PURCHASED", true);
        SplashActivity a = start();
        a.findViewById(R.id.txtstarted).performClick();
        idle(1000);
        assertEquals(SampleActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, d6.s2_2.shows);
    }
}
