/*
 * Starts DataService whenever this receiver gets a broadcast, but only while DataService's static
 * isRunning flag is false. This keeps the receiver from asking for a second start of a service
 * that is already up.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.WifiManager.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class DataReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (!DataService.isRunning)
        {
            try
            {
                // From API 26 the platform restricts startService from the background, so that
                // path goes through ContextCompat.startForegroundService instead.
                if (Build.VERSION.SDK_INT >= 26)
                {
                    // A service started this way must call startForeground soon after it starts,
                    // or the platform stops the app.
                    ContextCompat.startForegroundService(context, new Intent(context, DataService.class));
                }
                else
                {
                    context.startService(new Intent(context, DataService.class));
                }
            }
            catch (Exception e)
            {
                // A refused or failed start is only logged, so the broadcast still completes
                // normally.
                e.printStackTrace();
            }
        }
    }
}
