/*
 * Dispatches a click by mode to one of four actions. Mode 0 builds and shows the save-spot dialog
 * on Activity_WifiInfo. Mode 1 closes SecurityActivity's status dialog along with the whole task.
 * Mode 2 shares a generated password through the system chooser. Mode 3 logs a "wifispot" event
 * and opens Activity_WifiInfo from SampleActivity. The save dialog's yes button goes to
 * SaveSpotClickListener, which reads the typed name and the activity's history; its no button goes
 * to ActivityClickListener with mode 1.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

public final class SaveDialogClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int mode;

    public SaveDialogClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int m = mode;
        if (m == 0) {
            Activity_WifiInfo wifiInfo = (Activity_WifiInfo) activity;
            // Each click builds a new Dialog and stores it in wifiInfo.dialog.
            // SaveSpotClickListener later dismisses it through that same field, so the field must
            // be set before the yes button can fire.
            wifiInfo.dialog = new Dialog(wifiInfo);
            // The no-title window must be requested before setContentView.
            wifiInfo.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            wifiInfo.dialog.setCancelable(true);
            wifiInfo.dialog.setContentView(R.layout.dialog_save);
            TextView noView = (TextView) wifiInfo.dialog.findViewById(R.id.dialogue_no);
            EditText et = (EditText) wifiInfo.dialog.findViewById(R.id.et_spot_name);
            TextView yesView = (TextView) wifiInfo.dialog.findViewById(R.id.dialogue_yes);
            // The EditText is handed to the yes listener so the name is read at click time, not
            // when the dialog is built.
            yesView.setOnClickListener(new SaveSpotClickListener(wifiInfo, et));
            noView.setOnClickListener(new ActivityClickListener(wifiInfo, 1));
            wifiInfo.dialog.getWindow().setLayout(-2, -2);
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background is visible.
            wifiInfo.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            wifiInfo.dialog.getWindow().clearFlags(2);
            wifiInfo.dialog.show();
        } else if (m == 1) {
            SecurityActivity.statusDialog.dismiss();
            activity.finishAffinity();
        } else if (m == 2) {
            GeneratePasswordActivity generator = (GeneratePasswordActivity) activity;
            String password = generator.passwordView.getText().toString();
            // A non-empty password is sent as an ACTION_SEND plain-text intent wrapped in a
            // chooser with no custom title.
            if (!TextUtils.isEmpty(password)) {
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", password);
                sendIntent.setType("text/plain");
                generator.startActivity(Intent.createChooser(sendIntent, null));
                return;
            }
            // This toast is reached only when the password field is empty.
            Toast.makeText(generator.activity, "Generate Password First", 0).show();
        } else if (m == 3) {
            // As in the other branches, the cast requires that mode 3 be paired with a
            // SampleActivity.
            SampleActivity sampleActivity = (SampleActivity) activity;
            sampleActivity.logEvent("wifispot", "ws");
            sampleActivity.startActivity(new Intent(sampleActivity, Activity_WifiInfo.class));
            SampleActivity.adCounter++;
        }
        // any other mode does nothing
    }
}
