/*
 * Runnable that, each time it runs, creates a new WifiInfoTask inner instance of the given
 * Activity_WifiInfo and executes it with no arguments.
 */
package app.dialogs;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_WifiInfo;

public final class TaskStarterRunnable implements Runnable {

    public final Activity_WifiInfo info;

    public TaskStarterRunnable(Activity_WifiInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        info.new WifiInfoTask().execute(new Void[0]);
    }
}
