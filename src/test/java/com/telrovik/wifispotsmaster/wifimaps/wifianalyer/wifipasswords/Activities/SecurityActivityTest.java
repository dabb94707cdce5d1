/*
 * Robolectric tests for SecurityActivity. They rely on connect, idle and text, imported statically
 * from MainActivityTest, to fake a Wi-Fi link and read views. setUp turns location on, and each
 * test builds the activity through open. The tests check the connected details, the no-connection
 * path through the Dexter permission activity and its alert, and the status dialog that offers the
 * Wi-Fi panel or location settings. statusDialog is a static field on SecurityActivity, so each
 * check reads it right after the open that showed it.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivityTest.*;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {
    /**
     * Taken from the application context so settings made before open are in place when the
     * activity starts.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        AppState.reset();
        // Location is on by default; the GPS prompt case turns it off itself.
        shadowOf(location).setLocationEnabled(true);
    }

    private SecurityActivity open() {
        SecurityActivity a = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        idle();
        return a;
    }

    @Test
    public void connectedShowsConnectedNetworkAndCloseFinishes() throws Exception {
        // connect(72) fakes a link with speed 72; the other asserted values also come from that
        // helper.
        connect(72);
        SecurityActivity a = open();
        assertEquals("You are Connected with Secure WiFi\n\"Home\"", text(a, R.id.information));
        assertEquals("\"Home\"\n192.168.0.5", text(a, R.id.wifiinformation));
        assertEquals("72", text(a, R.id.linkspeed));
        assertEquals("3", text(a, R.id.networkid));
        assertEquals("false", text(a, R.id.hiddenssid));
        assertEquals("aa:bb:cc:dd:ee:01", text(a, R.id.BSSID));
        assertEquals("02:00:00:00:00:07", text(a, R.id.macaddress));
        assertEquals("[WPA2-PSK-CCMP][ESS]", text(a, R.id.capabilites));
        // Two two-digit fields and a four-digit year joined by dashes, two spaces, then a time
        // shaped like hh:mm:ss.
        assertTrue(text(a, R.id.timedate).matches("\\d\\d-\\d\\d-\\d{4}  \\d\\d:\\d\\d:\\d\\d"));

        a.findViewById(R.id.closeact).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notConnectedAsksDexterAndAlertOkFinishes() {
        SecurityActivity a = open();
        // Without connect, the first thing started is Dexter's permission activity; running it
        // through setup and destroy is followed by the no-connection alert.
        Intent dexter = shadowOf(a).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        Robolectric.buildActivity(DexterActivity.class, dexter).setup().destroy();

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet Connection", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // OK dismisses the alert and finishes the activity.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wifiPanelRefreshesOnOkGpsPromptOpensSettings() throws Exception {
        connect(72);
        // Connected but with Wi-Fi off, so open shows the status dialog.
        wifi.setWifiEnabled(false);
        SecurityActivity a = open();
        SecurityActivity.statusDialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(SecurityActivity.statusDialog.isShowing());
        // Its yes button starts the Wi-Fi settings panel for a result.
        Intent panel = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.panel.action.WIFI", panel.getAction());
        wifi.setWifiEnabled(true);
        // Delivering RESULT_OK after Wi-Fi is back refreshes the details, so the link speed reads
        // 72.
        shadowOf(a).receiveResult(panel, -1, null); // RESULT_OK
        assertEquals("72", text(a, R.id.linkspeed));

        // With location off, yes on a new activity's dialog opens location source settings, and no
        // finishes that activity.
        shadowOf(location).setLocationEnabled(false);
        a = open();
        SecurityActivity.statusDialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        SecurityActivity.statusDialog.findViewById(R.id.tv_no).performClick();
        assertTrue(a.isFinishing());
    }
}
