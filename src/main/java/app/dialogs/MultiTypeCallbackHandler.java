/*
 * Callback that acts only when SplashActivity's consentInfo.a() returns true. It then starts ad
 * setup, records a "native" flag in the "AnimPrefs" preferences, and loads a small native ad into
 * the splash layout's ad views. When a() returns false, nothing happens.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdMob;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import s7.e1_2;

public class MultiTypeCallbackHandler implements ea.c_2 {

    public final int kind;
    public final Object source;

    public MultiTypeCallbackHandler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The source must be a SplashActivity, or the cast throws ClassCastException.
     */
    public final void a() {
        SplashActivity splash = (SplashActivity) source;
        e1_2 consentInformation = splash.consentInfo;
        boolean canRequestAds = consentInformation.a();
        if (canRequestAds) {
            splash.initializeAds();
            // apply updates the in-memory preferences immediately and writes them to disk in the
            // background.
            SharedPreferences.Editor edit = splash.getSharedPreferences("AnimPrefs", 0).edit();
            edit.putBoolean("native", true);
            edit.apply();
            NativeAdMob nativeAdMob = new NativeAdMob();
            CardView cardView = splash.getBinding().adviewnative;
            FrameLayout frameLayout = splash.getBinding().nativeAd;
            ProgressBar progressBar = splash.getBinding().loadingAd;
            // The ad uses the splash ad unit id and the small native layout, placed through the
            // card, frame and progress bar taken from the splash binding.
            nativeAdMob.loadNativeAd(splash, R.string.splash_ad_id, R.layout.native_small_ad, cardView, frameLayout, progressBar);
        }
    }
}
