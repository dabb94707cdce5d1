/*
 * Holds the permission screen layout's views as final fields set by the constructor. Unlike the
 * info and language bindings, the root view is a public field and there is no getRoot, so callers
 * read rootView directly. No inflation or lookup happens in this class.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_permsission_screen (PermsissionScreens inflates and checks it). */
public final class ActivityPermsissionScreenBinding {
    public final ConstraintLayout rootView;
    public final CardView adviewnative;
    public final ConstraintLayout btnProceed;
    public final ProgressBar loadingAd;
    public final FrameLayout nativeAd;

    public ActivityPermsissionScreenBinding(ConstraintLayout rootView, CardView adviewnative, ConstraintLayout btnProceed, ProgressBar loadingAd, FrameLayout nativeAd) {
        this.rootView = rootView;
        this.adviewnative = adviewnative;
        this.btnProceed = btnProceed;
        this.loadingAd = loadingAd;
        this.nativeAd = nativeAd;
    }
}
