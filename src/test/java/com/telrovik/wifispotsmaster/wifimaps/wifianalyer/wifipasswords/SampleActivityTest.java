/*
 * Tests SampleActivity, the home screen. Its tiles start feature screens and raise a shared
 * adCounter, and the third back from a feature shows an interstitial and restarts the counter at
 * 1. Wi-Fi and location prompts, a side menu, and an exit dialog are also covered. Because
 * Robolectric draws no frames, the menu's slide is run step by step with computeScroll. Each
 * prompt is answered through the latest dialog, and each started screen is read back as an intent.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.BarCodeActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.NearbyWiFiActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SpeedTest.ui.SpeedTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void setUp() {
        AppState.reset();
    }

    private static SampleActivity home() {
        SampleActivity a = Robolectric.buildActivity(SampleActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // Advancing the clock one second also runs posts delayed by up to that long, which a plain
        // idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the side menu's slide: Robolectric draws no frames, so computeScroll is called as each draw would. */
    private static void slide(SampleActivity a) {
        // Fifty 20 ms steps cover one second of animation time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.menuLayout.computeScroll();
        }
    }

    /** Taps a button of the showing prompt and checks that it closed. */
    private static void tap(int id) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(id).performClick();
        assertFalse(prompt.isShowing());
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreensLogAndCount() {
        SampleActivity a = home();
        assertNull(ShadowDialog.getLatestDialog()); // Wi-Fi and location on: no prompt
        int[] tiles = {R.id.tile_wifi_info, R.id.tile_speed_test, R.id.tile_barcode, R.id.tile_password, R.id.tile_nearby, R.id.tile_security};
        Class<?>[] screens = {Activity_WifiInfo.class, SpeedTestActivity.class, BarCodeActivity.class,
                GeneratePasswordActivity.class, NearbyWiFiActivity.class, SecurityActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Each tile click raises adCounter by one, so after the tile at index i it reads i +
            // 1.
            a.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(a).getComponent().getClassName());
            assertEquals(i + 1, SampleActivity.adCounter);
        }
        // One Analytics log per tile click, six in all.
        assertEquals(6, ShadowLog.getLogsForTag("Analytics").size());
    }

    @Test
    public void thirdFeatureVisitShowsAnInterstitialOnBack() {
        SampleActivity a = home();
        // Home -> nearby places, back -> nearby places, back -> speed test, back: the ad shows.
        for (int visit = 1; visit <= 3; visit++) {
            a.findViewById(visit == 3 ? R.id.tile_speed_test : R.id.tile_nearby).performClick();
            Class<? extends Activity> screen = visit == 3 ? SpeedTestActivity.class : NearbyWiFiActivity.class;
            // The started screen is built from the intent the tile sent and backed out of at once;
            // the show count stays 0 on visits 1 and 2.
            Robolectric.buildActivity(screen, next(a)).setup().get().onBackPressed();
            idle();
            assertEquals(visit == 3 ? 1 : 0, d6.s2_2.shows);
        }
        // The third back showed an ad loaded under interstial_id, and the counter restarted from 3
        // at 1.
        assertEquals(app.getString(R.string.interstial_id), ((g6.a_2) d6.s2_2.lastShown).a);
        assertEquals(1, SampleActivity.adCounter);
    }

    @Test
    public void wifiPromptOpensThePanelOrSwitchesWifiOnOrLeaves() {
        wifi.setWifiEnabled(false);
        SampleActivity a = home();
        // With Wi-Fi off the prompt shows at start; yes at the normal SDK level opens the Wi-Fi
        // panel for a result and leaves Wi-Fi off.
        tap(R.id.tv_yes);
        assertEquals("android.settings.panel.action.WIFI", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        assertFalse(wifi.isWifiEnabled());

        a = home();
        // At SDK level 28 the same yes switches Wi-Fi on directly and starts no panel; finally
        // puts 35 back so a failed tap cannot leave the level changed for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            tap(R.id.tv_yes);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertTrue(wifi.isWifiEnabled());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // Wi-Fi goes off again because the level-28 path switched it on, which would skip the
        // prompt.
        wifi.setWifiEnabled(false);
        a = home();
        tap(R.id.tv_no);
        assertTrue(a.isFinishing());
    }

    @Test
    public void locationPromptOpensSettingsOrLeaves() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        SampleActivity a = home();
        tap(R.id.tv_yes);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next(a).getAction());
        a = home();
        tap(R.id.tv_no);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backClosesTheMenuElseAsksToExit() {
        SampleActivity a = home();
        // setOpenProgress with false opens the menu fully at once, with no slide to run.
        a.menuLayout.setOpenProgress(1, false);
        // Back with the menu open only closes it; the following backs bring up the exit dialog,
        // where no stays and yes finishes.
        a.onBackPressed();
        slide(a);
        assertFalse(a.menuLayout.isMenuOpened());
        assertNull(ShadowDialog.getLatestDialog());
        a.onBackPressed();
        tap(R.id.tv_no);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        tap(R.id.tv_yes);
        assertTrue(a.isFinishing());
    }

    @Test
    public void menuPositionsRunTheirActionsAndCloseTheMenu() {
        SampleActivity a = home();
        RecyclerView panel = (RecyclerView) a.getMenuPanel();
        // What each position starts (2 = billing, 8 = the exit dialog: checked apart).
        String[] expected = {"ui.languageScreens", null, "market://details?id=" + app.getPackageName(),
                "developer?id=Demo Maker Team", "PrivacyPolicyActivity", "Activity_SavedSpot", "action.CHOOSER", null};
        // Positions 1 to 8 map to expected[pos - 1]; position 0 is not tapped.
        for (int pos = 1; pos <= 8; pos++) {
            ViewGroup toolbar = a.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // Every ImageButton in the toolbar is clicked to open the menu before each
                // position.
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            // Scrolling to pos lays out its row, so findViewHolderForAdapterPosition below returns
            // a holder rather than null.
            panel.scrollToPosition(pos);
            slide(a);
            assertTrue(a.menuLayout.isMenuOpened());
            panel.findViewHolderForAdapterPosition(pos).itemView.performClick();
            // Right after the tap the panel is disabled while the menu slides shut; the action is
            // checked only once the slide ends.
            assertFalse(panel.isEnabled());
            slide(a);
            assertFalse(a.menuLayout.isMenuOpened());
            if (pos == 2) assertNotNull(a.purchaseHandler);
            else if (pos == 8) assertTrue(ShadowDialog.getLatestDialog().isShowing());
            else assertTrue(next(a).toUri(0).contains(expected[pos - 1]));
        }
    }

    @Test
    public void aTapDuringLayoutIsIgnored() {
        SampleActivity a = home();
        RecyclerView panel = (RecyclerView) a.getMenuPanel();
        // notifyDataSetChanged leaves a layout pending; until it runs, RecyclerView reports
        // adapter positions as NO_POSITION, and a tap in that window is expected to start nothing
        // and leave the panel enabled.
        panel.getAdapter().notifyDataSetChanged();
        panel.getChildAt(5).performClick();
        assertNull(next(a));
        assertTrue(panel.isEnabled());
    }
}
