/*
 * Hands the result of an interstitial request back to SplashActivity. F sets the stored ad to null
 * and H stores the received one. Each then dismisses the loading dialog and calls loadAdThenStart
 * with the intent captured at construction, so the target screen opens on either path.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import w5.j_2;

public final class InterstitialLoadCallback extends g6.b_2 {
    public final Intent intent;
    public final SplashActivity activity;

    public InterstitialLoadCallback(SplashActivity context, Intent intent) {
        this.activity = context;
        this.intent = intent;
    }

    @Override
    public void F(j_2 error) {
        this.activity.interstitialAd = null;
        // The loading dialog goes as on a load; otherwise it stays over the splash for good.
        this.activity.interstitialDialog.dismiss();
        this.activity.loadAdThenStart(this.intent);
    }

    @Override
    public void H(Object interstitialAd) {
        g6.a_2 ad = (g6.a_2) interstitialAd;
        // The dismissal is guarded by dialogShowing, which is true only after the dialog's show()
        // returned. Clearing the flag first keeps a later pass from dismissing it again.
        if (this.activity.dialogShowing) {
            try {
                this.activity.dialogShowing = false;
                Dialog dialog = this.activity.interstitialDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Log.i("TAG", "dismissInterstitialDialog: unable to dismiss InterstitialDialog. -> ", e);
            }
        }
        this.activity.interstitialAd = ad;
        this.activity.loadAdThenStart(this.intent);
    }
}
