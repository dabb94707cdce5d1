/*
 * Turns a view click into navigation chosen by mode. Mode 0 opens Activity_SavedSpot from
 * Activity_WifiInfo. Mode 1 closes SecurityActivity's status dialog and opens the system location
 * settings. Mode 2 opens Activity_WifiInfo from MainActivity. Any other value logs a "speedtest"
 * event, opens SpeedTestActivity and raises SampleActivity.adCounter. Each branch casts owner to
 * its own activity type, so mode and owner must match.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SpeedTest.ui.SpeedTestActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity owner;

    public NavigationClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int m = mode;
        if (m == 0) {
            Activity_WifiInfo wifiInfo = (Activity_WifiInfo) owner;
            // The intent uses wifiInfo.activity as its context rather than the cast reference.
            wifiInfo.startActivity(new Intent(wifiInfo.activity, Activity_SavedSpot.class));
            return;
        }
        if (m == 1) {
            SecurityActivity securityActivity = (SecurityActivity) owner;
            SecurityActivity.statusDialog.dismiss();
            // The status dialog is closed before leaving for the system location screen, so it is
            // not still shown on return.
            securityActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        } else if (m == 2) {
            MainActivity mainActivity = (MainActivity) owner;
            mainActivity.startActivity(new Intent(mainActivity.self, Activity_WifiInfo.class));
        } else {
            SampleActivity sampleActivity = (SampleActivity) owner;
            sampleActivity.logEvent("speedtest", "st");
            sampleActivity.startActivity(new Intent(sampleActivity, SpeedTestActivity.class));
            // The counter is static, so it is shared across instances. SaveDialogClickListener's
            // mode 3 raises it too, so one speed-test click and one spot click take it from 0 to
            // 2.
            SampleActivity.adCounter++;
        }
    }
}
