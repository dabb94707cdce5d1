package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SpeedTest.ui;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialManager;
import util.SpeedInfo;

/**
 * Shows the Wi-Fi link speed the Wi-Fi manager reports, in Mbps, on a gauge and as text. It
 * measures nothing over the network.
 */
public class SpeedTestActivity extends AppCompatActivity {

    public GaugeView gauge;
    public TextView speedText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        gauge = findViewById(R.id.gauge);
        speedText = findViewById(R.id.tv_link_speed);
    }

    /** Read again on every return to the screen. */
    @Override
    public final void onResume() {
        super.onResume();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Not connected, the link speed is -1 (unknown): shown as 0.
        int link = Math.max(0, wifiManager.getConnectionInfo().getLinkSpeed());
        gauge.setValue(link);
        speedText.setText(SpeedInfo.describe(link));
    }

    @Override
    public final void onBackPressed() {
        // As on the other feature screens: the interstitial shows when the shared counter is 3.
        if (SampleActivity.adCounter == 3) {
            InterstitialManager.Companion adHelper = InterstitialManager.Companion;
            if (adHelper.getInstance().interstitialAd == null) {
                adHelper.getInstance().load(this);
            }
            adHelper.getInstance().show(this);
            SampleActivity.adCounter = 1;
        }
        super.onBackPressed();
    }
}
