package admanager;

import interstitial.InterstitialManager;

import w5.j_2;

/** Load callback of the shared interstitial: keeps the loaded ad in InterstitialManager (showing it if a show waits), clears both on failure. */
public final class InterstitialLoadCallback extends g6.b_2 {

    @Override
    public void F(j_2 error) {
        InterstitialManager manager = InterstitialManager.Companion.getInstance();
        manager.interstitialAd = null;
        manager.pending = null;
    }

    @Override
    public void H(Object interstitialAd) {
        InterstitialManager manager = InterstitialManager.Companion.getInstance();
        manager.interstitialAd = (g6.a_2) interstitialAd;
        if (manager.pending != null) {
            manager.show(manager.pending);
        }
    }
}
