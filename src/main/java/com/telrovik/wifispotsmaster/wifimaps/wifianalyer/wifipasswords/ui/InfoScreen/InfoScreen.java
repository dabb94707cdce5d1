/*
 * Shows an introductory screen with a Proceed button and a native ad, but only on the first
 * launch. onCreate checks a "FirstTimeInstall" flag in the private "PREFERENCE" preferences and
 * either jumps straight to SampleActivity or records the flag and stays. The view binding is built
 * lazily on the first getBinding call, so onCreate and onResume share one inflated layout. Each
 * onResume requests a fresh native ad into the binding's card, frame and progress bar views.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.InfoScreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdMob;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import databinding.ActivityInfoScreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.dialogs.ActivityClickListener;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

public final class InfoScreen extends AppCompatActivity {
    /** Read, unused, by ActivityClickListener's default branch (InfoScreen's Proceed). */
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned only on the branch that writes the first-launch flag; it stays null when the screen
     * is skipped.
     */
    public SharedPreferences.Editor editor;
    /**
     * Set in onCreate to the "PREFERENCE" file before any read or write uses it.
     */
    public SharedPreferences prefs;
    /**
     * Holds the binding factory; inflation runs once, on the first getValue, and later calls
     * return the same instance.
     */
    public final Lazy<ActivityInfoScreenBinding> bindingDelegate;

    /**
     * Only stores the lazy factory, so no layout inflation happens before the activity is attached
     * to its window.
     */
    public InfoScreen() {
        // Inflates the layout and fails with the missing view's resource name if any required view is absent
        Function0<ActivityInfoScreenBinding> function0 = () -> {
            View inflate = InfoScreen.this.getLayoutInflater().inflate(R.layout.activity_info_screen, null, false);
            // i is updated before each lookup, so whichever check fails first (for example
            // textView4) is the ID reported below, and no later views are checked.
            int i = R.id.adviewnative;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.adviewnative);
            if (cardView != null) {
                i = R.id.btn_proceed;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_proceed);
                if (constraintLayout != null) {
                    i = R.id.constraintLayout7;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout7);
                    if (constraintLayout2 != null) {
                        i = R.id.loadingAd;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loadingAd);
                        if (progressBar != null) {
                            i = R.id.native_ad;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad);
                            if (frameLayout != null) {
                                i = R.id.testinterntspeedtest;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.testinterntspeedtest);
                                if (constraintLayout3 != null) {
                                    i = R.id.textView4;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView4);
                                    if (textView != null) {
                                        i = R.id.txtcheckwifisignalstrength;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.txtcheckwifisignalstrength);
                                        if (constraintLayout4 != null) {
                                            i = R.id.txtnearbywifi;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.txtnearbywifi);
                                            if (constraintLayout5 != null) {
                                                i = R.id.txtproceed;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.txtproceed);
                                                if (imageView != null) {
                                                    i = R.id.txtwifimanager;
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.txtwifimanager);
                                                    if (constraintLayout6 != null) {
                                                        i = R.id.wifispotmaster;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.wifispotmaster);
                                                        if (textView2 != null) {
                                                            // Every listed view must be present to get here, but
                                                            // only the root, the ad card, the Proceed layout,
                                                            // the progress bar and the ad frame are stored in
                                                            // the binding.
                                                            return new ActivityInfoScreenBinding((ConstraintLayout) inflate, cardView, constraintLayout, progressBar, frameLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        };
        this.bindingDelegate = LazyKt.lazy(function0);
    }

    /**
     * The first call inflates the layout, so it must come after super.onCreate; setContentView in
     * onCreate is that first call.
     */
    public final ActivityInfoScreenBinding getBinding() {
        return this.bindingDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // isFirst ends up true only when a previous launch has already stored "Yes".
        boolean isFirst = true;
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        this.prefs = sharedPreferences;
        String FirstTime = sharedPreferences.getString("FirstTimeInstall", "");
        // A null value or any value other than "Yes" clears isFirst. Example: on a fresh install
        // getString returns the default "", so isFirst becomes false and the screen is shown. The
        // next launch reads "Yes" and goes on to SampleActivity.
        if (FirstTime != null ? !FirstTime.equals("Yes") : true) {
            isFirst = false;
        }
        // After the first launch this screen is skipped
        if (isFirst) {
            startActivity(new Intent(this, SampleActivity.class));
            // finish removes this screen, so pressing Back from SampleActivity does not return
            // here.
            finish();
        } else {
            SharedPreferences sharedPreferences3 = this.prefs;
            // apply commits the change in memory at once and writes it to disk in the background,
            // so the next launch reads "Yes" and skips this screen.
            SharedPreferences.Editor edit = sharedPreferences3.edit();
            this.editor = edit;
            edit.putString("FirstTimeInstall", "Yes");
            SharedPreferences.Editor editor = this.editor;
            editor.apply();
        }
        // Runs on both branches; the Proceed button hands its clicks to ActivityClickListener,
        // with this activity and mode 5.
        getBinding().btnProceed.setOnClickListener(new ActivityClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new loader is built on every resume, so the ad is requested again each time the
        // activity returns to the foreground. It uses the interest_id ad unit string and the
        // native_medium layout.
        NativeAdMob loadAdmobNativeAd = new NativeAdMob();
        CardView cardView = getBinding().adviewnative;
        FrameLayout frameLayout = getBinding().nativeAd;
        ProgressBar progressBar = getBinding().loadingAd;
        loadAdmobNativeAd.loadNativeAd(this, R.string.interest_id, R.layout.native_medium, cardView, frameLayout, progressBar);
    }
}
