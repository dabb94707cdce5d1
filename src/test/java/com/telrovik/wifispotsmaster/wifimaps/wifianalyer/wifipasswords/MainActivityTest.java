/*
 * Tests MainActivity and MainActivity2 with Robolectric shadows standing in for Wi-Fi,
 * connectivity and location. connect fills in a connected "Home" network and a two-entry scan
 * list, and the status fields are then read as plain text. The timer task, the Wi-Fi broadcast and
 * the panel result all refresh the same status views. Drawer tests have to drive the slide
 * themselves because no frames are drawn. The pager test runs PagerTask by hand to step and wrap
 * the slides.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.ads.RefreshTimerTask;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * System services of the test application; Robolectric shadows them, so tests set Wi-Fi and
     * location state through these handles.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        AppState.reset();
        // Each test starts with both location permissions granted and location on;
        // wifiPanelRefreshesOnOkThenGpsPrompt turns location off to reach the GPS prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(location).setLocationEnabled(true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets work posted during setup run before a test reads the screen.
        idle();
        return a;
    }

    /** Location granted; Wi-Fi connected to "Home"; the scan lists it first and another network last. */
    public static void connect(int linkSpeed) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Marks the Wi-Fi network as CONNECTED; the connection info below supplies the SSID,
        // BSSID, IP, link speed, signal and network id.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.0.5"));
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(info).setRssi(-55);
        shadowOf(info).setNetworkId(3);
        shadowOf(info).setMacAddress("02:00:00:00:00:07");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        // The connected network's BSSID matches the first scan result; the second is an open
        // network with no security flags, weaker at -70 dBm.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:dd:ee:02", "[ESS]", -70, 2437)));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the toolbar's drawer toggle (its child 1). */
    private static void toggle(Activity a, DrawerLayout drawer) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        settle(drawer);
    }

    /** Ends the drawer's slide, as the screen's frames would. */
    private static void settle(DrawerLayout drawer) {
        // One second of looper time lets the drawer's timed callbacks fire; computeScroll then
        // carries the slide to its end, and the last idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    @Test
    public void timerAndReceiverRefreshStatusOrAskForGps() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Running the task by hand avoids waiting for the timer; idling then applies any view
        // update it posted.
        new RefreshTimerTask(a).run();
        idle();
        // With no connection set up, the status line carries the GPS text and an all-zero address.
        assertEquals("Enable GPS\n0.0.0.0", text(a, R.id.id_txtWifiConnectedName));

        connect(72);
        new RefreshTimerTask(a).run();
        idle();
        // The SSID comes back quoted and followed by a space and newline before the IP; speed and
        // signal come from the link speed and RSSI given to connect.
        assertEquals("\"Home\" \n192.168.0.5", text(a, R.id.id_txtWifiConnectedName));
        assertEquals("72 Mbps", text(a, R.id.id_txtWifiSpeed));
        assertEquals("-55 dBm ", text(a, R.id.id_txtWifiSignal));

        connect(144);
        // The state-change broadcast refreshes the speed without the timer: 72 becomes 144 Mbps.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle();
        assertEquals("144 Mbps", text(a, R.id.id_txtWifiSpeed));

        // After destroy both timers must be cancelled, because Timer.schedule throws
        // IllegalStateException on a cancelled timer, which this loop checks.
        c.pause().stop().destroy();
        for (Timer t : new Timer[] {a.timer, a.swipeTimer}) {
            assertThrows(IllegalStateException.class, () -> t.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0));
        }
    }

    @Test
    public void drawerToggleNavItemAndBackClosingDrawerFirst() {
        MainActivity a = open();
        toggle(a, a.drawerLayout);
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_camera, 0);
        settle(a.drawerLayout);
        assertEquals("clicked", ShadowToast.getTextOfLatestToast());
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));

        toggle(a, a.drawerLayout);
        // With the drawer open, back only closes it; the next back finishes the activity.
        a.onBackPressed();
        settle(a.drawerLayout);
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainActivity2ToolbarMenuDrawerAndNavItem() {
        MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        assertNotNull(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings));
        toggle(a, a.drawerLayout);
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_camera, 0);
        // No settle here, because the toast is checked right after the item is selected.
        assertEquals("clicked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiPanelRefreshesOnOkThenGpsPrompt() throws Exception {
        // Wi-Fi off and location off make the screen open with the Wi-Fi prompt.
        wifi.setWifiEnabled(false);
        shadowOf(location).setLocationEnabled(false);
        MainActivity a = open();
        MainActivity.dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(MainActivity.dialog.isShowing());
        // The panel is started for a result, so its reply can be delivered below with
        // receiveResult.
        Intent panel = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.panel.action.WIFI", panel.getAction());

        wifi.setWifiEnabled(true);
        connect(72);
        // RESULT_OK refreshes the status at once, with no idle, so the speed reads the 72 Mbps
        // given to connect.
        shadowOf(a).receiveResult(panel, Activity.RESULT_OK, null);
        assertEquals("72 Mbps", text(a, R.id.id_txtWifiSpeed));

        // With location still off, onResume shows the GPS prompt: yes opens location settings, and
        // after another onResume, no finishes the activity.
        a.onResume();
        MainActivity.dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        a.onResume();
        MainActivity.dialog.findViewById(R.id.tv_no).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pagerShowsSixSlidesAndWrapsFromLastToFirst() {
        MainActivity a = open();
        assertEquals(6, ((TabLayout) a.findViewById(R.id.my_tablayout)).getTabCount());
        // getCreatedFromResId tells which drawable the first page's image was loaded from.
        assertEquals(R.drawable.pullups, shadowOf(((ImageView) a.viewPager.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // From index 4, one PagerTask run moves to 5, the last of six pages, and the next run
        // wraps to 0.
        a.viewPager.setCurrentItem(4);
        a.new PagerTask().run();
        idle();
        assertEquals(5, a.viewPager.getCurrentItem());
        a.new PagerTask().run();
        idle();
        assertEquals(0, a.viewPager.getCurrentItem());
    }

    @Test
    public void tilesOpenWifiInfoAndSavedSpots() {
        MainActivity a = open();
        a.findViewById(R.id.wifispot).performClick();
        // Short class names are relative to the app package, hence the leading dot.
        assertEquals(".Activities.Activity_WifiInfo", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        a.findViewById(R.id.savedspot).performClick();
        assertEquals(".Activities.Activity_SavedSpot", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
    }
}
