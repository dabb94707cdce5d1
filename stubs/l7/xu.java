// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (R8 name l7.xu).
package l7;

import k6.b_2;

public final class xu {
    public final b_2.OnNativeAdLoadedListener a;

    public xu(b_2.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
