/*
 * Closes the shared SampleActivity dialog and then turns Wi-Fi on. Below API 29 it does so
 * directly through WifiManager; from API 29 it opens the system Wi-Fi panel through the activity's
 * wifiPanelLauncher.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

public final class WifiSettingsClickListener implements View.OnClickListener {
    public final SampleActivity activity;
    public final WifiManager wifiManager;

    public WifiSettingsClickListener(SampleActivity activity, WifiManager wifiManager) {
        this.activity = activity;
        this.wifiManager = wifiManager;
    }

    @Override
    public final void onClick(View view) {
        final SampleActivity activity = this.activity;
        WifiManager wifiManager = this.wifiManager;
        Dialog dialog = SampleActivity.dialog;
        activity.getClass();
        // The static dialog must be set before this click, or dismiss throws NullPointerException.
        SampleActivity.dialog.dismiss();
        // From API 29 apps can no longer toggle Wi-Fi through setWifiEnabled, so the user is shown
        // the panel instead.
        if (Build.VERSION.SDK_INT < 29) {
            wifiManager.setWifiEnabled(true);
        } else {
            Intent intent = new Intent("android.settings.panel.action.WIFI");
            activity.wifiPanelLauncher.launch(intent);
        }
    }
}
