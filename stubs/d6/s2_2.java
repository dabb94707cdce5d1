// Stand-in for Google Mobile Ads' MobileAdsSettingManager (R8 name d6.s2_2): SDK state, ad test switch, records.
package d6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.activity.result.c_2;

import l7.zr;
import w5.j_2;

public final class s2_2 {
    private static s2_2 instance;
    /** Test switch: every ad request fails with "No fill" (code 3) instead of being filled. */
    public static boolean fail;
    /** Ad unit id of the last ad request. */
    public static String lastAdUnitId;
    /** The last full-screen ad shown, and how many shows there were. */
    public static Object lastShown;
    public static int shows;

    public final Object a = new Object();
    /** Initialising and initialised. */
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public IMobileAdsSettingManager f;

    public static synchronized s2_2 b() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** Forgets initialisation, the switch and the records. */
    public static synchronized void reset() {
        instance = null;
        fail = false;
        lastAdUnitId = null;
        lastShown = null;
        shows = 0;
    }

    /** Connects to the settings manager. */
    public void a(Context context) {
        if (f == null) {
            f = new IMobileAdsSettingManager();
        }
    }

    /** Initialises the SDK: there is no ad service to start here, so it is initialised at once. */
    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    /** Records a request for adUnitId; returns the no-fill error when a test made requests fail, else null. */
    public static j_2 serve(String adUnitId) {
        lastAdUnitId = adUnitId;
        return fail ? new j_2(3, "No fill") : null;
    }

    /** Shows a full-screen ad: records it, then reports it shown and dismissed on the main looper. */
    public static void show(Object ad, c_2 callback) {
        shows++;
        lastShown = ad;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onAdShowedFullScreenContent();
                callback.E();
            });
        }
    }

    /** The settings manager binder: the status listener and the adapter wrapper have nothing to report here. */
    public static final class IMobileAdsSettingManager {
        public void O3(r2_2 listener) throws RemoteException {
        }

        public void Z3(zr adapterWrapper) throws RemoteException {
        }
    }
}
