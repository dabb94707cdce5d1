/*
 * Shows a short "Check Internet Connection" toast, using the WifiInfoTask's outer activity as the
 * context.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Activity_WifiInfo.WifiInfoTask name;

    public ToastRunnable(Activity_WifiInfo.WifiInfoTask task) {
        this.name = task;
    }

    @Override
    public final void run() {
        Toast.makeText(name.outer, "Check Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
