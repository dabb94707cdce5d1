// Stand-in for Play Core's AppUpdateManager (R8 name u9.b_2). The Play Store is a host program: it holds no
// update unless a test sets updateAvailable; a started update flow reports its install states to the
// registered listeners on the main looper; completeUpdate() is counted.
package u9;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Test switch: the Play Store holds an update for this app. */
    public static boolean updateAvailable;
    /** How many times completeUpdate() was called. */
    public static int completeUpdateCalls;

    private final List<ba.a_2> listeners = new ArrayList<>();

    /** getAppUpdateInfo(). */
    public final da.n_2 b() {
        return new da.n_2(new AppUpdateInfo(updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** registerListener. */
    public final synchronized void c(ba.a_2 listener) {
        listeners.add(listener);
    }

    /** unregisterListener. */
    public final synchronized void e(ba.a_2 listener) {
        listeners.remove(listener);
    }

    /** The user accepts the flow at once; the download then reports DOWNLOADING and DOWNLOADED. */
    public final boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity,
            int requestCode) throws IntentSender.SendIntentException {
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        report(InstallStatus.DOWNLOADING);
        report(InstallStatus.DOWNLOADED);
        return true;
    }

    public final void completeUpdate() {
        completeUpdateCalls++;
    }

    private void report(int status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ba.a_2> now;
            synchronized (this) {
                now = new ArrayList<>(listeners);
            }
            for (ba.a_2 listener : now) {
                listener.a(new InstallState(status));
            }
        });
    }

    public static void reset() {
        updateAvailable = false;
        completeUpdateCalls = 0;
        d_2.p = null;
    }
}
