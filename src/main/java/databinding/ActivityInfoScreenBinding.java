/*
 * Holds the info screen layout's views as final fields, so callers reach them without
 * findViewById. The root stays private and is exposed through getRoot. Every view arrives already
 * looked up, and the fields never change after construction.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_info_screen (InfoScreen inflates and checks it). */
public final class ActivityInfoScreenBinding {
    private final ConstraintLayout rootView;
    public final CardView adviewnative;
    public final ConstraintLayout btnProceed;
    public final ProgressBar loadingAd;
    public final FrameLayout nativeAd;

    /**
     * No lookup or null check happens here, so the caller must pass views from the matching
     * layout.
     */
    public ActivityInfoScreenBinding(ConstraintLayout rootView, CardView adviewnative, ConstraintLayout btnProceed, ProgressBar loadingAd, FrameLayout nativeAd) {
        this.rootView = rootView;
        this.adviewnative = adviewnative;
        this.btnProceed = btnProceed;
        this.loadingAd = loadingAd;
        this.nativeAd = nativeAd;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
