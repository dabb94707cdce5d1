// Stand-in for Google Mobile Ads' AppOpenAd (R8 name y5.a_2): a = its ad unit id.
package y5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import d6.s2_2;

public final class a_2 {
    public final String a;
    public c_2 callback;

    public a_2(String adUnitId) {
        this.a = adUnitId;
    }

    /** load: H gets a test app-open ad on the main looper; a no-fill calls nothing. */
    public static void a(Context context, String adUnitId, w5.e request, a_3 loadCallback) {
        boolean filled = s2_2.serve(adUnitId) == null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loadCallback.H(new a_2(adUnitId));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void b(c_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void c(Activity activity) {
        s2_2.show(this, callback);
    }

    /** AppOpenAdLoadCallback: H = loaded. */
    public abstract static class a_3 {
        public void H(Object ad) {
        }
    }
}
