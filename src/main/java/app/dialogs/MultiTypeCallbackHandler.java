package app.dialogs;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdMob;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import java.util.Objects;

import s7.e1_2;

/**
 * Each method casts source to its own type. The kind and source given to the constructor decide
 * which method may be called.
 */
public class MultiTypeCallbackHandler implements ea.c_2, t5.b_2.a_2, i8.a_2 {

    public final int kind;
    public final Object source;

    public MultiTypeCallbackHandler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public final void a() {
        SplashActivity splash = (SplashActivity) source;
        e1_2 consentInformation = splash.consentInfo;
        // Ads are initialized and the native ad is loaded only when consent allows requests.
        // Otherwise nothing happens.
        boolean canRequestAds = consentInformation.a();
        if (canRequestAds) {
            splash.initializeAds();
            // apply() writes the "native" flag to "AnimPrefs" asynchronously.
            SharedPreferences.Editor edit = splash.getSharedPreferences("AnimPrefs", 0).edit();
            edit.putBoolean("native", true);
            edit.apply();
            NativeAdMob nativeAdMob = new NativeAdMob();
            CardView cardView = splash.getBinding().adviewnative;
            FrameLayout frameLayout = splash.getBinding().nativeAd;
            ProgressBar progressBar = splash.getBinding().loadingAd;
            nativeAdMob.loadNativeAd(splash, R.string.splash_ad_id, R.layout.native_small_ad, cardView, frameLayout, progressBar);
        }
    }

    @Override
    public final Object p(i8.i_2 task) {
        i8.j_2 completer = (i8.j_2) source;
        // Copies the task outcome into the completer: the result on success, the exception
        // otherwise.
        if (task.q()) {
            completer.d(task.m());
        } else {
            Exception exception = task.l();
            // A failed task that reports no exception throws NullPointerException here.
            Objects.requireNonNull(exception);
            completer.c(exception);
        }
        return null;
    }

    @Override
    public final Object h() {
        int i = kind;
        // Kind 1 reads from s5.d_2. Every other kind treats the source as s5.c_2.
        if (i == 1) {
            return ((s5.d_2) source).m();
        }
        return ((s5.c_2) source).c();
    }
}
