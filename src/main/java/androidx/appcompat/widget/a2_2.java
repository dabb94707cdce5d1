package androidx.appcompat.widget;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;

/**
 * R8's group of Runnable lambdas under this name. The app creates only id 1: MainActivity's
 * status refresh (updateWifiInfo), which RefreshTimerTask posts every 3 s.
 */
public final class a2_2 implements Runnable {
    public final Object target;

    public a2_2(int id, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((MainActivity) target).updateWifiInfo();
    }
}
