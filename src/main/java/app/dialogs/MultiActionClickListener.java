/*
 * Routes a view click to one of four actions selected by mode. Each action casts the stored
 * activity to the type it needs: opening Activity_OtherWifi, copying a generated password to the
 * clipboard, closing SampleActivity's static dialog together with the task's activities, or
 * closing PermsissionScreens' dialog and opening the system location settings. A mode that does
 * not match the stored activity's type throws ClassCastException on click.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_OtherWifi;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int mode;

    public MultiActionClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int m = mode;
        if (m == 0) {
            Activity_WifiInfo wifiInfo = (Activity_WifiInfo) activity;
            wifiInfo.startActivity(new Intent(wifiInfo.activity, Activity_OtherWifi.class));
            return;
        }
        if (m == 1) {
            GeneratePasswordActivity generator = (GeneratePasswordActivity) activity;
            String password = generator.passwordView.getText().toString();
            // An empty field shows "Generate Password First" and returns before the clipboard is
            // touched.
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(generator.activity, "Generate Password First", 0).show();
                return;
            }
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The clip carries the password
            // as plain text under the label "Copied Text".
            ClipboardManager clipboardManager = (ClipboardManager) generator.activity.getSystemService("clipboard");
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", password));
            Toast.makeText(generator.activity, "Copied", 0).show();
            return;
        }
        if (m == 2) {
            SampleActivity.dialog.dismiss();
            activity.finishAffinity();
        } else {
            // Every mode other than 0, 1 and 2, including negative values, lands here.
            PermsissionScreens screens = (PermsissionScreens) activity;
            PermsissionScreens.dialog.dismiss();
            // This action string is Settings.ACTION_LOCATION_SOURCE_SETTINGS, which opens the
            // system location screen.
            screens.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
    }
}
