package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

/** MainActivity's status refresh (updateWifiInfo), which RefreshTimerTask posts every 3 s. */
public final class UpdateWifiInfoRunnable implements Runnable {
    public final MainActivity activity;

    public UpdateWifiInfoRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateWifiInfo();
    }
}
