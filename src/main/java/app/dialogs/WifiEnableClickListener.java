/*
 * Click handler whose mode decides how target and extra are cast. Modes 0 and 1 treat them as
 * SecurityActivity or MainActivity plus a WifiManager and turn Wi-Fi on. Mode 2 treats them as an
 * Activity plus a Dialog and closes the task. Any other mode treats them as a WifiAdapter plus a
 * Wifi, which is forwarded to the adapter's listener. Objects of the wrong type throw
 * ClassCastException on click.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import app.adapters.WifiAdapter;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.adapters.Wifi;

public final class WifiEnableClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final int mode;

    public WifiEnableClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        int m = mode;
        if (m == 0) {
            SecurityActivity securityActivity = (SecurityActivity) target;
            WifiManager wifiManager = (WifiManager) extra;
            SecurityActivity.statusDialog.dismiss();
            // Below API 29 the app switches Wi-Fi on directly. From API 29, setWifiEnabled no
            // longer enables Wi-Fi for regular apps, so the Wi-Fi settings panel is opened through
            // the activity's result launcher instead.
            if (Build.VERSION.SDK_INT < 29) {
                wifiManager.setWifiEnabled(true);
                return;
            }
            Intent panelIntent = new Intent("android.settings.panel.action.WIFI");
            securityActivity.enableLauncher.launch(panelIntent);
            return;
        }
        if (m == 1) {
            MainActivity mainActivity = (MainActivity) target;
            WifiManager wifiManager = (WifiManager) extra;
            MainActivity.dialog.dismiss();
            // Same version split as mode 0, but using MainActivity's static dialog and its
            // settingsLauncher.
            if (Build.VERSION.SDK_INT < 29) {
                wifiManager.setWifiEnabled(true);
                return;
            }
            Intent panelIntent = new Intent("android.settings.panel.action.WIFI");
            mainActivity.settingsLauncher.launch(panelIntent);
            return;
        }
        if (m == 2) {
            Activity sampleActivity = (Activity) target;
            Dialog dialog = (Dialog) extra;
            // Here the dialog arrives in extra, unlike modes 0 and 1, which close static dialog
            // fields.
            dialog.dismiss();
            sampleActivity.finishAffinity();
            return;
        }
        // In the default branch, a Wifi item click is handed to whatever listener the adapter
        // currently holds.
        WifiAdapter adapter = (WifiAdapter) target;
        Wifi wifi = (Wifi) extra;
        adapter.listener.onWifiClicked(wifi);
    }
}
