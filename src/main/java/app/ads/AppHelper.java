/*
 * Reports the device's form factor as a short string from package-manager system features. It also
 * serves as an i8.d_2 listener whose i callback writes one of two log lines, depending on the
 * task's q() result.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MyApplication;

/**
 * Completion listener of the messaging token task (mode 0): i logs the outcome.
 */
public final class AppHelper implements i8.d_2 {

    public final int mode;

    public AppHelper(int m) {
        mode = m;
    }

    /**
     * Features are checked in a fixed order and the first match wins, so a device that declares
     * both television and automotive features gets "tv". Automotive is tested only from API 23 and
     * embedded only from API 26. Any other device yields an empty string.
     */
    public final String c(Context context) {
        String tv;

        int sdk = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            tv = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            tv = "watch";
        } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            tv = "auto";
        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            tv = "embedded";
        } else {
            tv = "";
        }

        return tv;
    }

    @Override
    public final void i(i8.i_2 task) {
        int defaultMode = MyApplication.defaultMode;

        qf.f_2.e(task, "task");
        // When q() is false an error is logged and the method returns early, so the debug line
        // below is written only when q() is true.
        if(!task.q()){
            Log.e("TokenDetails", "Failed to Recieve: ");
            return;
        }
        Log.d("Token", "onCreate: token received");
    }


}
