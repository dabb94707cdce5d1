package app.dialogs;

import android.content.Intent;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.InterstitialLoadCallback;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/**
 * Posted by showInterstitialDialog (kind 0): loads the splash interstitial; its callback then shows
 * it, or opens intent at once.
 */
public final class DelayedStartRunnable implements Runnable {
    public final SplashActivity splash;
    public final Intent intent;

    public DelayedStartRunnable(int kind, SplashActivity splash, Intent intent) {
        this.splash = splash;
        this.intent = intent;
    }

    @Override
    public final void run() {
        g6.a_2.b(splash, splash.getString(R.string.interstial_id), new w5.e(new w5.e.a_2()),
                new InterstitialLoadCallback(splash, intent));
    }
}
