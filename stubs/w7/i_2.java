// Stand-in for Play Billing's internal logger (R8 name w7.i_2).
package w7;

import android.util.Log;

public final class i_2 {
    /** A warning. */
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
