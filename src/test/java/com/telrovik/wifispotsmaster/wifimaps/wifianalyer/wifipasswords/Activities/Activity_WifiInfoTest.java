/*
 * Robolectric tests for the live Wi-Fi info screen. setUp builds Activity_WifiInfo with AsyncTask
 * work forced inline, and tearDown destroys it after each test. A reading is faked by giving the
 * shadow WifiManager a connection info, then running one PostUpdateTimerTask by hand and idling
 * the looper, so each test controls every tick instead of waiting on a timer. Assertions read
 * on-screen text, the activity's history list and chart data, toasts, the activities it starts,
 * and the spot the save dialog writes to the database.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.dialogs.PostUpdateTimerTask;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.DatabaseHelper;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.SpotsModel;

import dao.MajorDao;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import x4.h_2;

@RunWith(RobolectricTestRunner.class)
public class Activity_WifiInfoTest {
    private ActivityController<Activity_WifiInfo> controller;
    private Activity_WifiInfo a;
    private WifiManager wifi;

    @Before
    public void setUp() {
        AppState.reset();
        // Any AsyncTask the activity starts finishes within the call that starts it, so a tick is
        // complete once the looper idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(Activity_WifiInfo.class).setup();
        a = controller.get();
        wifi = (WifiManager) a.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @After
    public void tearDown() {
        // Ends this test's activity before the next setUp builds another.
        controller.destroy();
    }

    /** One 3 s timer tick, connected to "Home" with this reading. */
    private void tick(int rssi, int speed) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(speed);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(wifi).setConnectionInfo(info);
        tick();
    }

    private void tick() {
        // Runs the timer body once on the test thread instead of scheduling it; the idle then runs
        // what it posted to the main looper.
        new PostUpdateTimerTask(a).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsFillTheScreenTheChartAndNewHistoryOnly() throws Exception {
        // The second tick repeats the first and history keeps only two entries, so a reading equal
        // to the one just before is not added, while -58 differs and is.
        tick(-60, 72);
        tick(-60, 72);
        tick(-58, 72);
        assertEquals("Home", text(R.id.tv_wifi_name_sig));
        assertEquals("192.168.1.5", text(R.id.tv_ip_sig_opv2));
        // Speed and signal carry a unit and a trailing space, e.g. 72 becomes '72 Mbps '.
        assertEquals("72 Mbps ", text(R.id.tv_speed_ss));
        assertEquals("-58 dBm ", text(R.id.tv_signal_ss));
        // The network output keeps the quotes around the SSID, unlike the name view above.
        assertEquals("\"Home\"", text(R.id.tv_network_output_ss));
        assertEquals(Arrays.asList(new SpotsModel("-60", "72"), new SpotsModel("-58", "72")), a.history);
        // The chart holds two data sets; by the asserts below, set 0 ends with the signal -58 and
        // set 1 with the speed 72.
        List<h_2> sets = a.chart.getData().sets;
        assertEquals(2, sets.size());
        // After three ticks set 1 has n entries with n at least 3, and set 0 has n + 1. So set 0
        // is one entry ahead: the last signal sits at index n and the last speed at n - 1.
        int n = sets.get(1).entries.size();
        assertTrue(n >= 3);
        assertEquals(n + 1, sets.get(0).entries.size());
        assertEquals(-58f, sets.get(0).entries.get(n).y, 0);
        assertEquals(72f, sets.get(1).entries.get(n - 1).y, 0);
    }

    @Test
    public void wifiOffShowsTheToastOnly() {
        // With Wi-Fi off, a tick only shows the toast and records no history.
        wifi.setWifiEnabled(false);
        tick();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(a.history.isEmpty());
    }

    @Test
    public void buttonsOpenOtherNetworksAndSavedSpots() {
        // getNextStartedActivity consumes the intent, so the second check sees only the Saved
        // Spots start.
        a.findViewById(R.id.tv_other_ntw_sig).performClick();
        assertEquals(Activity_OtherWifi.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.savedSpot).performClick();
        assertEquals(Activity_SavedSpot.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps Save, types the name, taps the dialog's button. */
    private Dialog save(String name, int button) {
        // The dialog is returned so callers can check whether the chosen button dismissed it.
        a.findViewById(R.id.tv_save_ss).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_spot_name)).setText(name);
        d.findViewById(button).performClick();
        return d;
    }

    @Test
    public void savesASpotOnceThereIsHistory() throws Exception {
        MajorDao dao = DatabaseHelper.getDatabase(a).getMajorDao();
        // Before any tick, yes closes the dialog with the 'No spot added yet' toast; the database
        // is still empty at the later checks.
        assertFalse(save("Kitchen", R.id.dialogue_yes).isShowing());
        assertEquals("No spot added yet", ShadowToast.getTextOfLatestToast());
        tick(-60, 72);
        // An empty name keeps the dialog open and puts an error on the field instead of saving.
        Dialog empty = save("", R.id.dialogue_yes);
        assertTrue(empty.isShowing());
        assertEquals("enter spot place", ((EditText) empty.findViewById(R.id.et_spot_name)).getError().toString());
        assertTrue(dao.getAll().isEmpty());
        empty.dismiss();
        // The no button closes the dialog without writing.
        assertFalse(save("Kitchen", R.id.dialogue_no).isShowing());
        assertTrue(dao.getAll().isEmpty());
        save("Kitchen", R.id.dialogue_yes);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        List<MajorModel> db = dao.getAll();
        assertEquals(1, db.size());
        // The name joins the quoted SSID and the typed place with '---', e.g. '"Home"---Kitchen',
        // the separator the saved-spots screen replaces with ' : '.
        assertEquals("\"Home\"---Kitchen", db.get(0).getName());
        assertEquals("192.168.1.5", db.get(0).getIp());
        // Time and spots equal the activity's lastSavedTime and history, so the row mirrors its
        // state when saved.
        assertEquals(a.lastSavedTime, db.get(0).getTime());
        assertEquals(a.history, db.get(0).getSpots());
    }
}
