package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.WifiAdapter;
import app.dialogs.ActivityClickListener;
import app.dialogs.SafeClickListener;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.adapters.Wifi;

import databinding.OtherWifiBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the named Wi-Fi networks of the latest scan and connects to a tapped one with the password
 * typed in its dialog.
 */
public class Activity_OtherWifi extends AppCompatActivity implements WifiAdapter.WifiClickListener {

    public static final int DEFAULT_MODE = 0;
    public OtherWifiBinding binding;
    public Dialog dialog;
    public WifiManager wifiManager;
    public WifiAdapter adapter;
    /** The callback of the network request connectWithoutOption made, while it is registered. */
    public ConnectivityManager.NetworkCallback networkCallback;

    /** New scan results refresh the list. */
    public final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            showScanResults();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtherWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        adapter = new WifiAdapter(this);
        binding.wifiList.setAdapter(adapter);
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        showScanResults();
        wifiManager.startScan();
    }

    /** Lists the scan results that have a name; the connected network is marked. */
    public final void showScanResults() {
        String connected = wifiManager.getConnectionInfo().getBSSID();
        adapter.items = new ArrayList<>();
        // As in SecurityActivity, the results may be null (no scan yet).
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                adapter.items.add(new Wifi(result.SSID, WifiManager.calculateSignalLevel(result.level, 5),
                        securityOf(result.capabilities), result.frequency + " MHz", result.BSSID,
                        result.BSSID.equals(connected)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** "WPA3", "WPA2", "WPA", "WEP" or "Open", from a scan result's capabilities. */
    public static String securityOf(String capabilities) {
        if (capabilities.contains("SAE")) {
            return "WPA3";
        }
        if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        }
        if (capabilities.contains("WPA")) {
            return "WPA";
        }
        return capabilities.contains("WEP") ? "WEP" : "Open";
    }

    @Override
    public final void onWifiClicked(Wifi wifi) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wifi_password);
        ((TextView) dialog.findViewById(R.id.tv_wifi_name)).setText(wifi.getSsid());
        EditText et_name = dialog.findViewById(R.id.et_name);
        dialog.findViewById(R.id.tv_yes).setOnClickListener(new SafeClickListener(et_name, this, wifi, 0));
        dialog.findViewById(R.id.tv_no).setOnClickListener(new ActivityClickListener(this, 0));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * API 29+, radio option checked: a network suggestion. The system keeps the network for the
     * device and joins it when in range, once the user approves. The API 29+ builders take no WEP
     * key: WEP networks join only through connectLegacy.
     */
    public final void connectWithOption(Wifi wifi, String password) {
        WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(wifi.getSsid());
        if (wifi.getSecurityType().equals("WPA3")) {
            builder.setWpa3Passphrase(password);
        } else if (wifi.getSecurityType().startsWith("WPA")) {
            builder.setWpa2Passphrase(password);
        }
        wifiManager.addNetworkSuggestions(Collections.singletonList(builder.build()));
    }

    /**
     * API 29+, radio option unchecked: a network specifier request. The system lets the user
     * confirm the network and connects it for this app only, while networkCallback is registered.
     */
    public final void connectWithoutOption(Wifi wifi, String password) {
        WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(wifi.getSsid());
        if (wifi.getSecurityType().equals("WPA3")) {
            builder.setWpa3Passphrase(password);
        } else if (wifi.getSecurityType().startsWith("WPA")) {
            builder.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(builder.build())
                .build();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A new request replaces the previous one.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = new ConnectivityManager.NetworkCallback();
        connectivityManager.requestNetwork(request, networkCallback);
    }

    /** Below API 29: adds the network as a WifiConfiguration and switches to it. */
    @SuppressWarnings("deprecation")
    public final void connectLegacy(Wifi wifi, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + wifi.getSsid() + "\"";
        String security = wifi.getSecurityType();
        if (security.equals("WEP")) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        } else if (security.equals("Open")) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int netId = wifiManager.addNetwork(config);
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
    }
}
