/*
 * Keeps a foreground service running with a low-importance notification, and records in a static
 * flag whether an instance exists. onCreate sets the flag and onDestroy clears it, so other code
 * can read isRunning to learn whether the service is alive. onStartCommand creates the channel on
 * API 26+, posts the notification and asks the system to recreate the service after it is killed.
 * Binding is not supported.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.WifiManager.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/** The app's background service, started by DataReceiver: runs in the foreground with its notification. */
public class DataService extends Service {
    /** True while the service lives. */
    public static boolean isRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channel = getString(R.string.app_name);
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            // This runs on every start, which does no harm: creating a channel whose id already
            // exists does not add a second one.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(2, new NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.wifi).setContentTitle(channel).build());
        // START_STICKY makes the system recreate the service after its process is killed and call
        // onStartCommand again, possibly with a null intent; this method never reads the intent,
        // so that case needs no handling.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is used only through start
        // requests.
        return null;
    }
}
