/*
 * Dispatches one click by mode and casts target to the activity that mode expects. A target of the
 * wrong type throws ClassCastException at click time, not at construction.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/**
 * Three lambdas R8 merged into one class; target is cast per mode: 0 Activity_SavedSpot (confirm
 * deleting the selected spots), 1 SplashActivity (install the downloaded update), 2 MainActivity
 * (GPS prompt "yes").
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each click builds a new delete dialog. Its yes button gets a PasswordClickListener in
        // mode 0 with the dialog, and its no button a DialogClickListener in mode 0.
        if (mode == 0) {
            Activity_SavedSpot activity = (Activity_SavedSpot) target;
            Dialog dialog = new Dialog(activity);
            // Android requires window features to be requested before setContentView, so this
            // order must stay.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete);
            dialog.findViewById(R.id.tv_yes).setOnClickListener(new PasswordClickListener(0, activity, dialog));
            dialog.findViewById(R.id.tv_no).setOnClickListener(new DialogClickListener(0, dialog));
            // The transparent window background lets the dialog layout's own shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } else if (mode == 1) {
            ((SplashActivity) target).appUpdateManager.completeUpdate();
        } else {
            // Every mode other than 0 and 1 lands here. The dismissed dialog is the static
            // MainActivity.dialog, not a field of target.
            MainActivity mainActivity = (MainActivity) target;
            MainActivity.dialog.dismiss();
            mainActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
    }
}
