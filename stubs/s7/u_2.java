// Stand-in for UMP's component holder (R8 name s7.u_2): b() = ConsentInformation; the consent test switches.
package s7;

import android.content.Context;

import com.google.android.ump.FormError;

public final class u_2 {
    private static u_2 instance;
    /** Test switch: what canRequestAds answers. */
    public static boolean canRequestAds = true;
    /** Test switch: the error a consent info update fails with; null, it succeeds. */
    public static FormError error;

    private final e1_2 info = new e1_2();

    public static synchronized u_2 a(Context context) {
        if (instance == null) {
            instance = new u_2();
        }
        return instance;
    }

    public e1_2 b() {
        return info;
    }

    /** Forgets the consent information and resets the switches. */
    public static synchronized void reset() {
        instance = null;
        canRequestAds = true;
        error = null;
    }
}
