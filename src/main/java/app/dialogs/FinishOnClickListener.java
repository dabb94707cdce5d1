/*
 * Dialog-button handler that closes the dialog it was clicked in and then finishes the
 * SecurityActivity given at construction, whichever button index arrives.
 */
package app.dialogs;

import android.content.DialogInterface;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final SecurityActivity securityActivity;

    public FinishOnClickListener(SecurityActivity securityActivity) {
        this.securityActivity = securityActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SecurityActivity activity = securityActivity;
        // The dialog is dismissed before its owning activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
