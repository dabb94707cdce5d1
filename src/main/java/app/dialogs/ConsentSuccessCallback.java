package app.dialogs;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;

/** The splash's consent-info success listener: MultiTypeCallbackHandler kind 0, whose a() holds the body. */
public final class ConsentSuccessCallback extends MultiTypeCallbackHandler {
    public ConsentSuccessCallback(SplashActivity splash) {
        super(0, splash);
    }
}
