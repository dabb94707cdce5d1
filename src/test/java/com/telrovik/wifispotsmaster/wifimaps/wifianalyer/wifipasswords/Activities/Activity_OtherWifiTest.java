/*
 * Exercises the other-networks screen under Robolectric against a shadow WifiManager whose scan
 * results each test sets. It covers the list built from a scan, the password dialog a row tap
 * opens, and three ways of connecting: a network suggestion when the option is checked, a
 * requested network with a specifier when it is not, and the legacy configured-network path.
 * Results arrive through the main looper, so helpers idle it after each action before asserting.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.adapters.Wifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Activity_OtherWifiTest {
    private WifiManager wifi;

    @Before
    public void setUp() {
        AppState.reset();
        wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        // A WPA2 network at 2412 MHz, one with an empty SSID, and an open one at 5180 MHz; the
        // empty-SSID result is expected to be left out of the list.
        scan(ShadowScanResult.newInstance("Home", "aa:aa:aa:aa:aa:01", "[RSN-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("", "aa:aa:aa:aa:aa:02", "[ESS]", -60, 2437),
                ShadowScanResult.newInstance("Cafe", "aa:aa:aa:aa:aa:03", "[ESS]", -80, 5180));
    }

    private void scan(ScanResult... results) {
        shadowOf(wifi).setScanResults(Arrays.asList(results));
    }

    private ActivityController<Activity_OtherWifi> open() {
        // setup() creates and resumes the screen; idling the looper then lets the first scan reach
        // the adapter.
        ActivityController<Activity_OtherWifi> c = Robolectric.buildActivity(Activity_OtherWifi.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Taps row i, types the password and taps the given dialog button. */
    private Dialog tapRow(Activity_OtherWifi a, int i, String password, int button) {
        // i counts list rows, not scan results: with the empty SSID dropped, row 1 is Cafe.
        a.binding.wifiList.getChildAt(i).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText(password);
        d.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void listsNamedNetworksAndRefreshesOnNewResults() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:aa:aa:aa:aa:01");
        shadowOf(wifi).setConnectionInfo(info);
        Activity_OtherWifi a = open().get();
        List<Wifi> items = a.adapter.items; // Robolectric's calculateSignalLevel gives every result the top level
        // Home reads as WPA2 from its RSN-PSK capability, Cafe's bare [ESS] as Open; the last
        // field is true only for Home, whose BSSID matches the connection info.
        assertEquals(Arrays.asList(new Wifi("Home", 4, "WPA2", "2412 MHz", "aa:aa:aa:aa:aa:01", true),
                new Wifi("Cafe", 4, "Open", "5180 MHz", "aa:aa:aa:aa:aa:03", false)), items);
        assertEquals("Cafe", ((TextView) a.binding.wifiList.getChildAt(1).findViewById(R.id.tv_wifi_ssid)).getText().toString());

        // A new scan with only a WEP network replaces the whole list once the scan-results
        // broadcast is delivered and the looper idles.
        scan(ShadowScanResult.newInstance("Office", "aa:aa:aa:aa:aa:04", "[WEP][ESS]", -70, 2462));
        a.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.adapter.items.size());
        assertEquals("WEP", a.adapter.items.get(0).getSecurityType());
    }

    @Test
    public void checkedOptionSuggestsTheNetworkWithItsPassword() {
        Activity_OtherWifi a = open().get();
        // An empty password keeps the dialog open with an error and adds no suggestion; the tv_no
        // button closes it, also without one.
        Dialog empty = tapRow(a, 0, "", R.id.tv_yes);
        assertTrue(empty.isShowing());
        assertEquals("enter wifi name", ((EditText) empty.findViewById(R.id.et_name)).getError().toString());
        assertTrue(wifi.getNetworkSuggestions().isEmpty());
        empty.dismiss();
        assertFalse(tapRow(a, 0, "secret", R.id.tv_no).isShowing());
        assertTrue(wifi.getNetworkSuggestions().isEmpty());

        // Only a non-empty password with tv_yes suggests the network, carrying its SSID and the
        // typed passphrase.
        assertFalse(tapRow(a, 0, "secret", R.id.tv_yes).isShowing());
        WifiNetworkSuggestion s = wifi.getNetworkSuggestions().get(0);
        assertEquals("Home", s.getSsid());
        assertEquals("secret", s.getPassphrase());
    }

    @Test
    public void openNetworkIsSuggestedWithoutAPassword() {
        Activity_OtherWifi a = open().get();
        // For an open network the empty-field error is still set, yet the suggestion goes through
        // with no passphrase.
        Dialog d = tapRow(a, 1, "", R.id.tv_yes);
        assertNotNull(((EditText) d.findViewById(R.id.et_name)).getError());
        WifiNetworkSuggestion s = wifi.getNetworkSuggestions().get(0);
        assertEquals("Cafe", s.getSsid());
        assertNull(s.getPassphrase());
    }

    @Test
    public void uncheckedOptionRequestsTheNetworkUntilDestroyed() {
        ActivityController<Activity_OtherWifi> c = open();
        // With the option unchecked, the screen requests a network through ConnectivityManager
        // instead of suggesting one.
        c.get().binding.radioOption.setChecked(false);
        tapRow(c.get(), 0, "secret", R.id.tv_yes);
        // The shadow keeps registered callbacks in a static map; this callback's entry holds the
        // NetworkRequest, whose specifier exposes the built WifiConfiguration with SSID and key in
        // quotes.
        Map<ConnectivityManager.NetworkCallback, Object> callbacks =
                ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        ConnectivityManager.NetworkCallback callback = c.get().networkCallback;
        NetworkRequest request = ReflectionHelpers.getField(callbacks.get(callback), "request");
        WifiConfiguration config = ((WifiNetworkSpecifier) request.getNetworkSpecifier()).wifiConfiguration;
        assertEquals("\"Home\"", config.SSID);
        assertEquals("\"secret\"", config.preSharedKey);

        // Destroying the screen must unregister its callback, so its entry leaves the map.
        c.pause().stop().destroy();
        assertFalse(callbacks.containsKey(callback));
    }

    @Test
    public void legacyAddsAndEnablesAConfigurationBySecurity() {
        Activity_OtherWifi a = open().get();
        // connectLegacy is called directly, once per security type; configurations come back in
        // call order, so index 0 is WPA2, 1 WEP and 2 Open.
        a.connectLegacy(new Wifi("Home", 4, "WPA2", "", "", false), "pw");
        a.connectLegacy(new Wifi("Office", 3, "WEP", "", "", false), "wep");
        a.connectLegacy(new Wifi("Cafe", 1, "Open", "", "", false), "");
        List<WifiConfiguration> configs = wifi.getConfiguredNetworks();
        assertEquals("\"Home\"", configs.get(0).SSID);
        assertEquals("\"pw\"", configs.get(0).preSharedKey);
        // WEP stores the quoted key in wepKeys[0]; the open network gets key management NONE and
        // no pre-shared key.
        assertEquals("\"wep\"", configs.get(1).wepKeys[0]);
        assertTrue(configs.get(2).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(configs.get(2).preSharedKey);
        // The open network, added last, is the one last enabled.
        assertEquals(configs.get(2).networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }
}
