/*
 * Routes navigation taps by an int mode. Mode 0 sends a back press to the saved-spots screen. Mode
 * 1 logs an event and opens the barcode scanner from SampleActivity. Any other mode dismisses the
 * permission screen's static dialog and finishes the task's activities through finishAffinity.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.BarCodeActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

import qf.f_2;

public final class NavClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int mode;

    public NavClickListener(Activity activity2, int i) {
        mode = i;
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Activity_SavedSpot activity_SavedSpot = (Activity_SavedSpot) activity;
                int i = Activity_SavedSpot.NO_MODE;
                ((ComponentActivity) activity_SavedSpot).onBackPressed();
                break;

            case 1:
                SampleActivity sampleActivity = (SampleActivity) activity;
                Dialog currentDialog = SampleActivity.dialog;
                sampleActivity.logEvent("barcodescanner", "qr");
                sampleActivity.startActivity(new Intent(sampleActivity, BarCodeActivity.class));
                // Each scanner launch adds one to the static adCounter, which the
                // password-generator tap raises as well.
                SampleActivity.adCounter = SampleActivity.adCounter + 1;
                break;

            default:
                // This branch accepts any Activity because it casts to Activity alone; the dialog
                // it dismisses still comes from PermsissionScreens.
                Activity activity2 = (Activity) activity;
                Dialog dialog = PermsissionScreens.dialog;
                f_2.e(activity2, "$activity");
                Dialog dialog2 = PermsissionScreens.dialog;
                f_2.b(dialog2);
                dialog2.dismiss();
                activity2.finishAffinity();
                break;
        }
    }
}
