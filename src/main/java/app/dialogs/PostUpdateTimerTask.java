/*
 * TimerTask that, on each timer run, posts Activity_WifiInfo's signalUpdater to that activity's
 * handler. The update therefore runs on the handler's thread rather than on the timer thread.
 */
package app.dialogs;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;

import java.util.TimerTask;

public final class PostUpdateTimerTask extends TimerTask {

    public final Activity_WifiInfo info;

    public PostUpdateTimerTask(Activity_WifiInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        info.handler.post(info.signalUpdater);
    }
}
