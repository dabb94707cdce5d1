/*
 * Handles a menu click by opening one of two screens, chosen by kind. A non-zero kind treats the
 * target as SampleActivity, logs a "nearby" event and opens NearbyWiFiActivity. Zero treats it as
 * MainActivity and opens Activity_SavedSpot. The target's real class must match the kind, or the
 * cast in onClick throws ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.NearbyWiFiActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public MenuClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            SampleActivity act = (SampleActivity) this.target;
            Dialog dialog = SampleActivity.dialog;
            act.logEvent("nearby", "nb");
            act.startActivity(new Intent(act, NearbyWiFiActivity.class));
            // The static adCounter grows by one on each nearby launch, and its value is shared
            // across every SampleActivity instance.
            SampleActivity.adCounter++;
        } else {
            MainActivity act = (MainActivity) this.target;
            Dialog dialog = MainActivity.dialog;
            act.getClass();
            act.startActivity(new Intent(act.self, Activity_SavedSpot.class));
        }
    }
}
