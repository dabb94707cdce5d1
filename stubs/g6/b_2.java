// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (R8 name g6.b_2): F = failed, H = loaded.
package g6;

import w5.j_2;

public abstract class b_2 {
    public void F(j_2 error) {
    }

    public void H(Object ad) {
    }
}
