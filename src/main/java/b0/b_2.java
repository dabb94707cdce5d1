package b0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat under its R8 name. */
public final class b_2 {
    /** requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
