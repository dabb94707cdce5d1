/*
 * Handles taps for several screens through one View.OnClickListener whose int mode picks the
 * action and decides which activity class the stored activity is cast to. Modes 0 and 1 dismiss a
 * dialog. Mode 2 routes the splash screen onward by purchase state. Mode 3 closes the task's
 * activities, and mode 4 opens the password generator. Any other value moves from the info screen
 * to the permission screen. The caller must pair each mode with the matching activity class, or
 * the cast in onClick throws ClassCastException.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.billing.PurchasePrefs;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_OtherWifi;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword.GeneratePasswordActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.InfoScreen.InfoScreen;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

import qf.f_2;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Held as a plain Activity and cast to the class that the mode needs inside onClick.
     */
    public final Activity activity;
    public final int mode;

    /**
     * Takes the activity first and the mode second, the reverse of DialogClickListener's
     * constructor.
     */
    public ActivityClickListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity_OtherWifi this$0 = (Activity_OtherWifi) activity;
                int i = Activity_OtherWifi.DEFAULT_MODE;
                f_2.e(this$0, "this$0");
                Dialog dialog = this$0.dialog;
                f_2.b(dialog);
                dialog.dismiss();
                break;

            case 1:
                ((Activity_WifiInfo) activity).dialog.dismiss();
                break;

            case 2:
                SplashActivity this$02 = (SplashActivity) activity;
                int d = SplashActivity.DEFAULT_INDEX;
                f_2.e(this$02, "this$0");
                // Unpaid users go through showInterstitialDialog with the next screen: InfoScreen
                // while languagePos is -1, SampleActivity otherwise. Paid users skip it, open
                // SampleActivity directly and finish the splash screen.
                if (!PurchasePrefs.isAppPurchased(this$02)) {
                    if (this$02.languagePos == -1) {
                        this$02.showInterstitialDialog(new Intent(this$02.activity, InfoScreen.class));
                    } else {
                        this$02.showInterstitialDialog(new Intent(this$02.activity, SampleActivity.class));
                    }
                } else {
                    this$02.startActivity(new Intent(this$02.activity, SampleActivity.class));
                    this$02.finish();
                }
                break;

            case 3:
                Activity activity = (Activity) this.activity;
                MainActivity.dialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                activity.finishAffinity();
                break;

            case 4:
                SampleActivity activity2 = (SampleActivity) this.activity;
                Dialog dialog2 = SampleActivity.dialog;
                activity2.logEvent("generatepass", "gp");
                activity2.startActivity(new Intent(activity2, GeneratePasswordActivity.class));
                // adCounter is a static count shared by SampleActivity and the other listeners
                // that raise it; this branch only adds one.
                SampleActivity.adCounter = SampleActivity.adCounter + 1;
                break;

            // Any mode outside 0 to 4 lands here and needs an InfoScreen; the info screen is
            // finished after it starts the permission screen.
            default:
                InfoScreen this$03 = (InfoScreen) this.activity;
                int df=InfoScreen.DEFAULT_MODE;
                f_2.e(this$03, "this$0");
                this$03.startActivity(new Intent(this$03, PermsissionScreens.class));
                this$03.finish();
                break;
        }
    }
}
