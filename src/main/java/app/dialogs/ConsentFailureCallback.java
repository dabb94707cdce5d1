package app.dialogs;

import android.util.Log;

import com.google.android.ump.FormError;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;

/** The splash's consent-info failure listener (kind 0): logs the error; no ads are requested. */
public final class ConsentFailureCallback implements ea.d_2 {

    public ConsentFailureCallback(int kind, SplashActivity splash) {
    }

    @Override
    public final void a(FormError error) {
        Log.w("TAG", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }
}
