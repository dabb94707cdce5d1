// Stand-in for Google Mobile Ads' flags (R8 name l7.zi); N8 = initialise on a background thread.
package l7;

import android.content.Context;

public final class zi {
    public static final pi N8 = new pi(false);

    /** Loads the flags: there is no flag service here, so every flag keeps its default. */
    public static void a(Context context) {
    }
}
