package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** R8's outline of startForegroundService. */
public final class m0_2 {
    public static void b(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
