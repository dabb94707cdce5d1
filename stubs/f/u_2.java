// Stand-in for Firebase Messaging's NotificationParams (R8 name f.u_2): reads the notification
// keys of a delivered message's Bundle, under "gcm.n." or the older "gcm.notification." prefix.
package f;

import android.os.Bundle;

public final class u_2 {
    public final Bundle bundle;

    public u_2(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The value of a "gcm.n." key, or of its "gcm.notification." form. */
    public final String a(String key) {
        String value = bundle.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = bundle.getString(key.replace("gcm.n.", "gcm.notification."));
        }
        return value;
    }

    /** isNotification: the message carries a notification part. */
    public static boolean x(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.notification.e"));
    }
}
