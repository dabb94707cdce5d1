package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

/**
 * Native-ad-loaded listener of NativeAdMob.loadNativeAd: shows the ad in the appview layout inside
 * adlayout and hides the spinner. NativeAdMob keeps the ad; the one it held before is destroyed.
 */
public final class NativeAdBinder implements k6.b_2.OnNativeAdLoadedListener {
    public final Activity context;
    public final int appview;
    public final NativeAdMob owner;
    public final FrameLayout adlayout;
    public final ProgressBar loadingProgress;

    public NativeAdBinder(Activity context, int appview, NativeAdMob owner, CardView parentview,
            FrameLayout adlayout, ProgressBar loadingProgress) {
        this.context = context;
        this.appview = appview;
        this.owner = owner;
        this.adlayout = adlayout;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public final void onNativeAdLoaded(k6.b_2 ad) {
        if (owner.nativeAd != null) {
            owner.nativeAd.destroy();
        }
        owner.nativeAd = ad;
        // NativeAdMob is never attached, so the layout is inflated from the screen.
        View adView = context.getLayoutInflater().inflate(appview, adlayout, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
        adlayout.removeAllViews();
        adlayout.addView(adView);
        adlayout.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
    }
}
