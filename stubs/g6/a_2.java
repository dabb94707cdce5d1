// Stand-in for Google Mobile Ads' InterstitialAd (R8 name g6.a_2): a = its ad unit id.
package g6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import d6.s2_2;
import w5.e;
import w5.j_2;

public final class a_2 {
    public final String a;
    public c_2 callback;

    public a_2(String adUnitId) {
        this.a = adUnitId;
    }

    /** load: H gets a test interstitial, or F the no-fill error, on the main looper. */
    public static void b(Context context, String adUnitId, e request, b_2 loadCallback) {
        j_2 error = s2_2.serve(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.F(error);
            } else {
                loadCallback.H(new a_2(adUnitId));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void e(Activity activity) {
        s2_2.show(this, callback);
    }
}
