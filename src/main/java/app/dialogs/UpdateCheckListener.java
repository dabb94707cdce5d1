/*
 * Runs when the update-info request succeeds. It starts a flexible update flow only when an update
 * is available and the flexible type is allowed. It uses the appUpdateManager that SplashActivity
 * holds, so that field must be set before the info task completes.
 */
package app.dialogs;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;

/**
 * Success listener of the splash's app-update info task: starts a flexible update when one is
 * available; UpdateInstallListener offers the install once it is downloaded.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashActivity activity;

    public UpdateCheckListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // Both checks are needed, since an available update may still not permit the flexible
        // type.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // Request code 100 identifies this flow when the result returns to the activity's
                // onActivityResult.
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 100);
            } catch (IntentSender.SendIntentException e) {
                Log.e("TAG", "startUpdateFlowForResult" + e.getMessage());
            }
        }
    }
}
