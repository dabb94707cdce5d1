package app.dialogs;

import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

/**
 * Install-state listener for an in-app update. It offers installation once the update has been
 * downloaded.
 */
public final class UpdateInstallListener implements ba.a_2 {

    public final SplashActivity activity;

    public UpdateInstallListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        InstallState state = (InstallState) o;
        // 11: the update has been downloaded and is ready to install
        if (state.c() == 11) {
            View contentView = activity.findViewById(android.R.id.content);
            // -2 is LENGTH_INDEFINITE, so the prompt stays until it is acted on or replaced.
            Snackbar snackbar = Snackbar.make(contentView, "New Update is Available!!", -2);
            snackbar.setAction("Install", new ActionClickListener(1, activity));
            snackbar.show();
        }
    }
}
