package admanager;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Ads.AdmobAppOpenAd;

/** Full-screen callback of the app-open ad: a dismissed ad is used up, so it is cleared. */
public final class AppOpenContentCallback extends androidx.activity.result.c_2 {
    public final AdmobAppOpenAd appOpenAd;

    public AppOpenContentCallback(AdmobAppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    @Override
    public void E() {
        appOpenAd.ad = null;
    }
}
