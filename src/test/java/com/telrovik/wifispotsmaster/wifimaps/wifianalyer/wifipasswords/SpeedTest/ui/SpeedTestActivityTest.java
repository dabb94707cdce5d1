/*
 * Checks that SpeedTestActivity shows the Wi-Fi link speed on its gauge and as text. It first
 * shows 0 with no connection info, then 144 once the fake WifiManager reports a 144 Mbps link and
 * the screen pauses and resumes.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SpeedTest.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    @Test
    public void showsTheLinkSpeedOnTheGaugeAndAsText() {
        AppState.reset();
        ActivityController<SpeedTestActivity> screen = Robolectric.buildActivity(SpeedTestActivity.class).setup();
        SpeedTestActivity activity = screen.get();
        assertEquals(0, activity.gauge.getValue());
        assertEquals("0 Mbps", activity.speedText.getText().toString());

        // A shadow WifiInfo with link speed 144 is installed as the WifiManager's connection info,
        // so the screen sees a 144 Mbps link on its next read.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setLinkSpeed(144);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The new speed is asserted only after the screen has paused and resumed, which is when it
        // picks up the changed connection info.
        screen.pause().resume();
        assertEquals(144, activity.gauge.getValue());
        assertEquals("144 Mbps", activity.speedText.getText().toString());
    }
}
