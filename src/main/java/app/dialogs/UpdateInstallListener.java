/*
 * Install-state listener for SplashActivity. When the reported state's c() equals
 * InstallStatus.DOWNLOADED, it shows a Snackbar on the activity's content view whose "Install"
 * action is ActionClickListener with mode 1. All other states are ignored.
 */
package app.dialogs;

import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

public final class UpdateInstallListener implements ba.a_2 {

    public final SplashActivity activity;

    public UpdateInstallListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        InstallState state = (InstallState) o;
        // the update has been downloaded and is ready to install
        if (state.c() == InstallStatus.DOWNLOADED) {
            // android.R.id.content is the root of the activity's content area, so the Snackbar
            // attaches there whatever the splash layout looks like.
            View contentView = activity.findViewById(android.R.id.content);
            // The prompt stays until it is acted on or replaced.
            Snackbar snackbar = Snackbar.make(contentView, "New Update is Available!!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Install", new ActionClickListener(1, activity));
            snackbar.show();
        }
    }
}
