// Stand-in for Google Mobile Ads' logger (R8 name l7.d10).
package l7;

import android.util.Log;

public final class d10 {
    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
