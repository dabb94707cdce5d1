/*
 * Gates the app behind location permission. onCreate shows the lazily inflated layout, creates the
 * shared static dialog and loads a native ad into the ad card. It also wires the proceed button to
 * a Dexter request for coarse and fine location, which PermissionListener handles. Each time the
 * screen resumes, it checks Wi-Fi and then location services and shows a prompt on that dialog.
 * onResume relies on onCreate having already assigned the dialog, which the activity lifecycle
 * ensures by calling onCreate first.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen;

import android.Manifest;
import android.app.Dialog;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdMob;
import app.dialogs.DialogClickListener;
import app.dialogs.FinishAffinityClickListener;
import app.dialogs.MultiActionClickListener;
import app.dialogs.NavClickListener;

import base.BaseActivity;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.karumi.dexter.Dexter;

import databinding.ActivityPermsissionScreenBinding;

import lazy.LazyValue;

import location.LocationHelper;

import v9.t0_2;

public final class PermsissionScreens extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance; each onCreate replaces it with a dialog bound to
     * the newest activity.
     */
    public static Dialog dialog;
    /**
     * Nothing is inflated until getBinding is first called, which onCreate does before any other
     * use.
     */
    public final LazyValue binding;

    public PermsissionScreens() {
        // Inflates and binds the layout on first access; fails if any required view is missing
        binding = new LazyValue<>(() -> {
            View view = getLayoutInflater().inflate(R.layout.activity_permsission_screen, null, false);
            // id is updated before each check. When a check breaks out of the block, id still
            // holds the missing view's id, and the exception below names that view.
            int id = R.id.adviewnative;
            missingView:
            {
                // Only the ad card, proceed button, progress bar and ad frame are kept in the
                // binding; the other views are only checked for presence.
                CardView adviewnative = (CardView) t0_2.c(view, id);
                if (adviewnative == null) break missingView;
                id = R.id.appoximateiv;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.approximateconst;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.btn_proceed;
                ConstraintLayout btnProceed = (ConstraintLayout) t0_2.c(view, id);
                if (btnProceed == null) break missingView;
                id = R.id.constraintLayout7;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.imageView3;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.imageView4;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.loadingAd;
                ProgressBar loadingAd = (ProgressBar) t0_2.c(view, id);
                if (loadingAd == null) break missingView;
                id = R.id.native_ad;
                FrameLayout nativeAd = (FrameLayout) t0_2.c(view, id);
                if (nativeAd == null) break missingView;
                id = R.id.precsieconst;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.txtaccuracy;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.txtcertain;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.txtproceed;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.txtselectlanguage;
                if (t0_2.c(view, id) == null) break missingView;
                id = R.id.txttoperformcorrectly;
                if (t0_2.c(view, id) == null) break missingView;
                return new ActivityPermsissionScreenBinding((ConstraintLayout) view,
                        adviewnative, btnProceed, loadingAd, nativeAd);
            }
            // getResourceName gives the package:type/entry form, such as one ending in
            // id/txtproceed, so the message shows a readable name rather than a number.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call triggers the inflation, and any missing view throws here
        // before the activity shows anything.
        setContentView(getBinding().rootView);
        dialog = new Dialog(this);
        // The loader receives the container card, the frame for the ad view and the progress bar
        // shown while the ad loads.
        new NativeAdMob().loadNativeAd(
                this,
                R.string.permission_ad_id,
                R.layout.native_small_ad,
                getBinding().adviewnative,
                getBinding().nativeAd,
                getBinding().loadingAd
        );
        // Each tap builds a new Dexter request. onSameThread delivers the listener callbacks on
        // the thread that called check, which here is the main thread.
        getBinding().btnProceed.setOnClickListener(v ->
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ).withListener(new PermissionListener(this)).onSameThread().check()
        );
    }

    /** Prompts on the static dialog when Wi-Fi is off (yes: the Wi-Fi picker), else when location is off. */
    @Override
    public final void onResume() {
        super.onResume();
        // The application context is used to look up the WifiManager.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            // Wi-Fi is checked first; while it is off, the location prompt is not shown on the
            // same resume, even if location is also off.
            BaseActivity.showPrompt(dialog, R.layout.dialog_wifi, new FinishAffinityClickListener(this, 2), new DialogClickListener(2, this));
        } else if (!LocationHelper.isLocationEnabled((LocationManager) getSystemService(LOCATION_SERVICE))) {
            BaseActivity.showPrompt(dialog, R.layout.dialog_gps, new NavClickListener(this, 2), new MultiActionClickListener(this, 3));
        }
    }

    public final ActivityPermsissionScreenBinding getBinding() {
        return (ActivityPermsissionScreenBinding) binding.getValue();
    }
}
