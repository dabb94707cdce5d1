/*
 * Handles a click that dismisses one of three shared static dialogs and then finishes the given
 * activity along with every activity below it in the same task. The mode chosen at construction
 * picks which static dialog field is dismissed. The stored activity is used only for
 * finishAffinity.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

public final class FinishAffinityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int mode;

    public FinishAffinityClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int m = mode;
        // Mode 0 dismisses SecurityActivity.statusDialog, mode 1 MainActivity.dialog, and any
        // other value (for example 2 or -1) PermsissionScreens.dialog. The chosen static field
        // must be non-null when the click arrives.
        if (m == 0) {
            SecurityActivity.statusDialog.dismiss();
            activity.finishAffinity();
        } else if (m == 1) {
            MainActivity.dialog.dismiss();
            activity.finishAffinity();
        } else {
            PermsissionScreens.dialog.dismiss();
            activity.finishAffinity();
        }
    }
}
