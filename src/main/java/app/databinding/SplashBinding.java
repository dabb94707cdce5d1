/*
 * Holds the splash layout's views, handed in once through the constructor and kept in final
 * fields. Callers read them directly and never reassign them.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_splash: the views SplashActivity and its consent callback use. */
public final class SplashBinding {
    public final ConstraintLayout rootView;
    /**
     * The card, frame and spinner have the same types as NativeAdBinder's parentview, adlayout and
     * loadingProgress parameters.
     */
    public final CardView adviewnative;
    public final ProgressBar loadingAd;
    public final FrameLayout nativeAd;
    /**
     * The text view the splash can use for a percentage readout.
     */
    public final TextView txtpercentage;
    public final ConstraintLayout txtstarted;

    public SplashBinding(ConstraintLayout rootView, CardView adviewnative, ProgressBar loadingAd,
            FrameLayout nativeAd, TextView txtpercentage, ConstraintLayout txtstarted) {
        this.rootView = rootView;
        this.adviewnative = adviewnative;
        this.loadingAd = loadingAd;
        this.nativeAd = nativeAd;
        this.txtpercentage = txtpercentage;
        this.txtstarted = txtstarted;
    }
}
