package admanager;

import interstitial.InterstitialManager;

import w5.j_2;

/** Load callback of the shared interstitial: keeps the loaded ad in InterstitialManager, clears it on failure. */
public final class InterstitialLoadCallback extends g6.b_2 {

    @Override
    public void F(j_2 error) {
        InterstitialManager.Companion.getInstance().interstitialAd = null;
    }

    @Override
    public void H(Object interstitialAd) {
        InterstitialManager.Companion.getInstance().interstitialAd = (g6.a_2) interstitialAd;
    }
}
