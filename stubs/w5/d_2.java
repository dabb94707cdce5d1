// Stand-in for Google Mobile Ads' AdLoader (R8 name w5.d_2): fills native requests with a test NativeAd.
package w5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d6.r3_2;
import d6.s2_2;
import k6.b_2;
import l7.il;
import l7.xu;

public final class d_2 {
    public final String a;
    public final a_2.IAdLoaderBuilder b;

    d_2(String adUnitId, a_2.IAdLoaderBuilder parts) {
        this.a = adUnitId;
        this.b = parts;
    }

    /** loadAd: the outcome reaches the listeners on the main looper. */
    public void a(e request) {
        j_2 error = s2_2.serve(a);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                b.adListener.a.b(error);
                return;
            }
            b.nativeListener.a.onNativeAdLoaded(new b_2(a));
            b.adListener.a.f();
        });
    }

    /** AdLoader.Builder(context, adUnitId); a() = build. */
    public static final class a_2 {
        public final String a;
        public final IAdLoaderBuilder b = new IAdLoaderBuilder();

        public a_2(Context context, String adUnitId) {
            this.a = adUnitId;
        }

        public d_2 a() {
            return new d_2(a, b);
        }

        /** The builder binder: Z0 = forNativeAd, u1 = withNativeAdOptions, d4 = withAdListener. */
        public static final class IAdLoaderBuilder {
            public xu nativeListener;
            public r3_2 adListener;

            public void Z0(xu listener) throws RemoteException {
                nativeListener = listener;
            }

            public void u1(il options) throws RemoteException {
            }

            public void d4(r3_2 listener) throws RemoteException {
                adListener = listener;
            }
        }
    }
}
