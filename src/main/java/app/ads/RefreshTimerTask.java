/*
 * Runs on the Timer's own thread and only posts the activity's refreshRunnable to its handler, so
 * the refresh itself runs on the handler's thread.
 */
package app.ads;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final MainActivity activity;

    public RefreshTimerTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        activity.handler.post(activity.refreshRunnable);
    }
}
