// Stand-in for Google Mobile Ads' FullScreenContentCallback, merged by R8 under this name: E = dismissed, G = failed.
package androidx.activity.result;

import w5.a_2;

public class c_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void E() {
    }

    public void G(a_2 error) {
    }
}
