// Stand-in for Play Core's context module (R8 name u9.g_2); the stand-in manager needs no context.
package u9;

import android.content.Context;

public final class g_2 {
    public g_2(int kind, Context context) {
    }
}
