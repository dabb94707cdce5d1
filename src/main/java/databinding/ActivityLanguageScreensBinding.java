/*
 * Groups the language screen layout's views (a card, a progress bar, a frame, a list and an image)
 * as final fields set once by the constructor. The root stays private behind getRoot. Nothing is
 * inflated or looked up here; whoever builds the binding passes views already found in the
 * inflated layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_language_screens (languageScreens inflates and checks it). */
public final class ActivityLanguageScreensBinding {
    private final ConstraintLayout rootView;
    public final CardView adviewnative;
    public final ProgressBar loadingAd;
    public final FrameLayout nativeAd;
    /**
     * This binding sets no adapter or layout manager on the list; it only holds the reference.
     */
    public final RecyclerView recycleultra;
    public final ImageView rightarrow;

    public ActivityLanguageScreensBinding(ConstraintLayout rootView, CardView adviewnative, ProgressBar loadingAd, FrameLayout nativeAd, RecyclerView recycleultra, ImageView rightarrow) {
        this.rootView = rootView;
        this.adviewnative = adviewnative;
        this.loadingAd = loadingAd;
        this.nativeAd = nativeAd;
        this.recycleultra = recycleultra;
        this.rightarrow = rightarrow;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
