/*
 * Dispatches dialog taps on an int mode. Mode 0 dismisses the Dialog it holds, and mode 1 finishes
 * a SecurityActivity. Any other mode dismisses the permission screen's shared dialog and opens the
 * system Wi-Fi picker. The owner is typed Object because its class depends on the mode.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

import qf.f_2;

public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;
    /**
     * The mode comes first and the owner second, unlike ActivityClickListener.
     */
    public DialogClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = (Dialog) this.owner;
                int i = Activity_SavedSpot.NO_MODE;
                dialog.dismiss();
                break;

            case 1:
                SecurityActivity securityActivity = (SecurityActivity) this.owner;
                Dialog statusDialog = SecurityActivity.statusDialog;
                securityActivity.finish();
                break;

            default:
                PermsissionScreens permsissionScreens = (PermsissionScreens) this.owner;
                Dialog dialog2 = PermsissionScreens.dialog;
                f_2.e(permsissionScreens, "this$0");
                // The dialog is a static field on PermsissionScreens, so it is read from the class
                // and not from the cast instance.
                Dialog dialog3 = PermsissionScreens.dialog;
                f_2.b(dialog3);
                dialog3.dismiss();
                // The picker is started by the action string android.net.wifi.PICK_WIFI_NETWORK,
                // after the dialog is closed.
                permsissionScreens.startActivity(Build.VERSION.SDK_INT >= 29 ? new Intent("android.net.wifi.PICK_WIFI_NETWORK") : new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                break;
        }
    }
}
