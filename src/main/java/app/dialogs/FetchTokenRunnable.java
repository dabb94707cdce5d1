package app.dialogs;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.ResultSource;

/** Firebase getToken's body (kind 1), run on the messaging executor: completes source with the token or the failure. */
public final class FetchTokenRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final ResultSource source;

    public FetchTokenRunnable(int kind, FirebaseMessaging messaging, ResultSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            source.d(messaging.blockingGetToken());
        } catch (Exception e) {
            source.c(e);
        }
    }
}
