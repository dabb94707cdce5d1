package interstitial;

import android.app.Activity;

import app.billing.PurchasePrefs;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/**
 * The feature screens' shared interstitial: load fills interstitialAd, show shows it once to unpaid
 * users; a show that comes before its load arrives is kept in pending and made when it does.
 */
public final class InterstitialManager {
    public static final Companion Companion = new Companion();
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    public g6.a_2 interstitialAd;
    public Activity pending;

    public void load(Activity activity) {
        g6.a_2.b(activity, activity.getString(R.string.interstial_id), new w5.e(new w5.e.a_2()),
                new admanager.InterstitialLoadCallback());
    }

    public void show(Activity activity) {
        g6.a_2 ad = interstitialAd;
        pending = ad == null ? activity : null;
        if (ad == null || PurchasePrefs.isAppPurchased(activity)) {
            return;
        }
        // An interstitial shows only once.
        interstitialAd = null;
        ad.e(activity);
    }

    public static final class Companion {
        public InterstitialManager getInstance() {
            return INSTANCE;
        }
    }
}
