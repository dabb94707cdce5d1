// Stand-in for Mobile Vision's native barcode detector handle (R8 name z7.v3_2): its context and options.
package z7;

import android.content.Context;

public final class v3_2 {
    public final Context context;
    public final f2_2 options;

    public v3_2(Context context, f2_2 options) {
        this.context = context;
        this.options = options;
    }
}
