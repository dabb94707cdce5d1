/*
 * Shows details of the device's current Wi-Fi connection on one screen. onCreate checks whether
 * Wi-Fi and location are on, reusing one static dialog so only one prompt appears. It then asks
 * for location permissions, sets up the toolbar, and either fills the screen through
 * updateWifiInfo when Wi-Fi is connected or shows an alert whose button finishes the screen. The
 * launcher built in the constructor runs updateWifiInfo again when an activity started through it
 * returns RESULT_OK. Back presses can show an interstitial, driven by a counter shared with
 * SampleActivity.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import activity.contract.StartActivityForResult;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.karumi.dexter.Dexter;

import compat.CompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.billing.PurchasePrefs;
import app.dialogs.DialogClickListener;
import app.dialogs.FinishAffinityClickListener;
import app.dialogs.FinishOnClickListener;
import app.dialogs.NavigationClickListener;
import app.dialogs.SaveDialogClickListener;
import app.dialogs.WifiEnableClickListener;
import interstitial.InterstitialManager;

public class SecurityActivity extends CompatActivity {
    /**
     * Static, so it is shared by every instance; each onCreate replaces it with a new dialog and
     * onDestroy dismisses whichever one it holds then.
     */
    public static Dialog statusDialog;
    /**
     * updateWifiInfo reads system services through this reference, so it must be set before that
     * method runs; onCreate assigns it before its first call.
     */
    public SecurityActivity activity;
    public ActivityResultLauncher<Intent> enableLauncher;

    public SecurityActivity() {
        // AndroidX requires launchers to be registered before the activity reaches STARTED, and
        // registering in the constructor meets that.
        this.enableLauncher = registerForActivityResult(new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as a cancel, leaves the shown values unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    updateWifiInfo();
                }
            }

        }, new StartActivityForResult());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);

        statusDialog = new Dialog(this);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The isShowing check is always false for the dialog just created; it only matters in the
        // location check below.
        if (!wifiManager.isWifiEnabled() && !statusDialog.isShowing()) {
            statusDialog.setCancelable(false);
            statusDialog.setContentView(R.layout.dialog_wifi);
            TextView tv_no = statusDialog.findViewById(R.id.tv_no);
            TextView tv_yes = statusDialog.findViewById(R.id.tv_yes);
            tv_no.setOnClickListener(new FinishAffinityClickListener(this, 0));
            tv_yes.setOnClickListener(new WifiEnableClickListener(0, this, wifiManager));
            statusDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            statusDialog.show();
        }
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = LocationManagerCompat.isLocationEnabled(lm);
        // If the Wi-Fi prompt is already up, the location prompt is skipped, since setContentView
        // on the same dialog would replace the Wi-Fi layout. Wi-Fi therefore takes priority.
        if (!gps_enabled && !statusDialog.isShowing()) {
            statusDialog.setCancelable(false);
            statusDialog.setContentView(R.layout.dialog_gps);
            TextView tv_no = statusDialog.findViewById(R.id.tv_no);
            TextView tv_yes = statusDialog.findViewById(R.id.tv_yes);
            tv_no.setOnClickListener(new SaveDialogClickListener(this, 1));
            tv_yes.setOnClickListener(new NavigationClickListener(this, 1));
            statusDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            statusDialog.show();
        }

        // The request runs whether or not a prompt is showing. Its listener ignores the results,
        // so updateWifiInfo checks ACCESS_FINE_LOCATION itself before it reads scan results.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new NoOpPermissionsListener())
                .check();

        activity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only a connected Wi-Fi network fills the details. Otherwise the alert's ok button
        // finishes the activity, and the fields stay at their layout defaults.
        if (mWifi.isConnected()) {
            try {
                updateWifiInfo();
            } catch (Exception e) {
                Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No internet Connection");
            builder.setMessage("Please turn on internet connection to continue");
            FinishOnClickListener finish = new FinishOnClickListener(this);
            builder.setPositiveButton("ok", finish);
            builder.create().show();
        }
        findViewById(R.id.closeact).setOnClickListener(new DialogClickListener(1, this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        PurchasePrefs.isAppPurchased(this).booleanValue();
    }

    /**
     * Returns early in three cases: Wi-Fi is off (nothing changes), the SSID is hidden from the
     * app (only the two summary fields change), or fine location is not granted (the capabilities
     * field is not set). Any exception is logged, not rethrown, and any fields set before it keep
     * their new text.
     */
    public final void updateWifiInfo() {
        try {
            WifiManager wifiMan = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);

            if (!wifiMan.isWifiEnabled()) {
                // Wi-Fi adapter is OFF
                return;
            }

            @SuppressLint("WifiManagerPotentialLeak") WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            TextView txt_LinkSpeed = (TextView) findViewById(R.id.linkspeed);
            TextView txt_NetworID = (TextView) findViewById(R.id.networkid);
            TextView txt_HiddenSSID = (TextView) findViewById(R.id.hiddenssid);
            TextView txt_BSSID = (TextView) findViewById(R.id.BSSID);
            TextView txt_Capabilities = (TextView) findViewById(R.id.capabilites);
            TextView txt_MACAddress = (TextView) findViewById(R.id.macaddress);
            TextView ctxt_information = (TextView) findViewById(R.id.information);
            TextView wifiinformation = (TextView) findViewById(R.id.wifiinformation);
            TextView timedate = (TextView) findViewById(R.id.timedate);

            // Joins the date pattern "dd-MM-yyyy" and the time pattern "HH:mm:ss" with two spaces,
            // using the device's default locale.
            String Date_Time = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()) + "  " + new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            timedate.setText(Date_Time);

            @SuppressLint("DefaultLocale") String txt = wifiInfo.getSSID() + "\n" + Formatter.formatIpAddress(wifiInfo.getIpAddress());
            String name = wifiInfo.getSSID();
            // Android reports "<unknown ssid>" when the app may not see the network name, which is
            // why the text asks for GPS. Returning here leaves the per-field details unset.
            // Otherwise the SSID usually comes wrapped in double quotes.
            if (wifiInfo.getSSID().equals("<unknown ssid>")) {
                ctxt_information.setText("Enable GPS\n" + Formatter.formatIpAddress(wifiInfo.getIpAddress()));
                wifiinformation.setText("Enable GPS\n" + Formatter.formatIpAddress(wifiInfo.getIpAddress()));
                return;
            } else {
                ctxt_information.setText("You are Connected with Secure WiFi" + "\n" + name);
                wifiinformation.setText(txt);
            }

            int rssi = wifiInfo.getRssi();

            String Mac_Adress = wifiInfo.getMacAddress();
            WifiInfo cinfo = wifiMan.getConnectionInfo();
            @SuppressLint("DefaultLocale") String ipAddress = Formatter.formatIpAddress(cinfo.getIpAddress());
            int linkSpeed = cinfo.getLinkSpeed();
            int netId = cinfo.getNetworkId();
            String SSID = cinfo.getSSID();
            boolean hidden = cinfo.getHiddenSSID();
            String BSSID = cinfo.getBSSID();

            txt_MACAddress.setText(Mac_Adress);
            // Concatenating with "" passes a String; setText(int) would treat the number as a
            // resource id.
            txt_LinkSpeed.setText("" + linkSpeed);
            txt_NetworID.setText("" + netId);
            txt_HiddenSSID.setText("" + hidden);
            txt_BSSID.setText("" + BSSID);
            wifiMan = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            // Without fine location the scan results cannot be read, so the capabilities field
            // keeps its previous text.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    // Scan results are matched to the current connection by BSSID. The loop does
                    // not break, so if several entries share the BSSID the last one's capabilities
                    // string, such as "[WPA2-PSK-CCMP][ESS]", is what remains.
                    if (!scanResult.BSSID.equals(BSSID)) continue;
                    txt_Capabilities.setText(scanResult.capabilities);
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "getNetworkSpeed " + e.getMessage());
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissed so the shared dialog's window is not left on this destroyed screen.
        statusDialog.dismiss();
    }

    @Override
    public final void onBackPressed() {
        // Only a counter value of exactly 3 shows an ad, and the counter is then reset to 1; any
        // other value goes straight to the default back handling.
        if (SampleActivity.adCounter == 3) {
            InterstitialManager.Companion companion = InterstitialManager.Companion;
            // Prepare first if nothing is loaded yet, then show
            if (companion.getInstance().interstitialAd == null) {
                companion.getInstance().load(this);
            }
            companion.getInstance().show(this);
            SampleActivity.adCounter = 1;
        }
        // Runs in every case, so the screen closes even when an ad is shown.
        super.onBackPressed();
    }
}
