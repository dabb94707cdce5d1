/*
 * Splash screen that, on creation, posts a consent request, checks for an app update, forces the
 * English locale, reads the saved language position and runs an 8-second progress countdown that
 * ends by revealing the start button. showInterstitialDialog puts up a full-screen loading dialog
 * and posts a delayed runnable. InterstitialLoadCallback then writes interstitialAd, dismisses
 * that dialog and calls loadAdThenStart, which starts the target intent from either ad callback,
 * or at once when no ad is stored. adInProgress is shared by these steps and makes
 * showInterstitialDialog return early while set. The update listener is registered in onCreate and
 * removed in onStop.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import d6.p2_2;
import d6.q2_2;
import d6.r2_2;
import d6.r_2;
import d6.s2_2;

import da.m_2;
import da.n_2;

import lazy.LazyValue;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import l7.d10;
import l7.gk;
import l7.lp0;
import l7.pi;
import l7.x00;
import l7.zi;
import l7.zr;

import base.BaseActivity;
import app.dialogs.UpdateInstallListener;
import app.dialogs.UpdateCheckListener;
import app.dialogs.ActivityClickListener;
import app.dialogs.DelayedStartRunnable;
import app.dialogs.ConsentSuccessCallback;
import app.dialogs.ConsentFailureCallback;

import app.ads.NativeAdMob;
import app.billing.PurchasePrefs;

import app.databinding.SplashBinding;

import qf.f_2;
import functions.Producer;
import kotlin.Unit;
import lambdas.ArityLambda;

import s7.e1_2;
import s7.i1;
import s7.u_2;

import v9.t0_2;

public final class SplashActivity extends BaseActivity {

    /**
     * Set to this in onCreate, and null before that.
     */
    public SplashActivity activity;
    public ProgressBar progressBar;
    /**
     * Built anew by each showInterstitialDialog call that gets past the adInProgress check, and
     * dismissed by InterstitialLoadCallback; null until the first such call.
     */
    public Dialog interstitialDialog;
    /**
     * True only after show() returned without throwing, so the load callback dismisses the dialog
     * only when it actually went on screen.
     */
    public boolean dialogShowing;
    /**
     * Set at the start of loadAdThenStart and cleared on each of its paths just before
     * startActivity; while true, showInterstitialDialog does nothing.
     */
    public boolean adInProgress;

    /**
     * Written by InterstitialLoadCallback: the received ad on one path, null on the other.
     * loadAdThenStart reads it to choose between showing an ad first and starting at once.
     */
    public g6.a_2 interstitialAd;

    public e1_2 consentInfo;

    public u9.b_2 appUpdateManager;

    /**
     * Tick count shared with the anonymous countdown timer; it drives the percentage, with 120
     * ticks mapping to 100.
     */
    public final int[] tickCounter = {0};

    /**
     * Stays -1 until onCreate reads key_pos1 from the languages preferences, and remains -1 when
     * nothing was saved there.
     */
    public int languagePos = -1;

    /**
     * Makes a second initializeAds call return before it touches the ads manager.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);


    /**
     * Shows a full-screen loading dialog that cannot be cancelled, then schedules a
     * DelayedStartRunnable for launchIntent 500 ms later.
     */
    public final void showInterstitialDialog(Intent launchIntent) {
        // A call made while loadAdThenStart is in progress creates no dialog and schedules
        // nothing.
        if (adInProgress) return;

        interstitialDialog = new Dialog(this);
        interstitialDialog.setContentView(R.layout.dialog_interstitial_loading);
        interstitialDialog.setCancelable(false);

        TextView loadingText = interstitialDialog.findViewById(R.id.loading_text);
        loadingText.setText("Loading Ad...");

        // A transparent window background leaves only the layout's own content visible.
        if (interstitialDialog.getWindow() != null) {
            interstitialDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied first, so only the width and height change,
        // both set to fill the screen.
        lp.copyFrom(interstitialDialog.getWindow() != null ? interstitialDialog.getWindow().getAttributes() : null);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (interstitialDialog.getWindow() != null) {
            interstitialDialog.getWindow().setAttributes(lp);
        }

        // Showing a dialog on a finishing or destroyed activity can throw, so that case is
        // skipped. If show() throws anyway, dialogShowing stays false.
        if (!isFinishing() && !isDestroyed()) {
            try {
                interstitialDialog.show();
                dialogShowing = true;
            } catch (Exception e) {
                Log.e("TAG", "showInterstitialDialog" + e.getMessage());
            }
        }
        // The runnable is posted whether or not the dialog appeared, so the flow goes on even when
        // show() was skipped or failed.
        new Handler().postDelayed(new DelayedStartRunnable(0, this, launchIntent), 500);
    }



    // Starts the Mobile Ads SDK only once, on a background or the calling thread depending on flags
    public final void initializeAds() {
        if (initStarted.get()) {
            return;
        }
        initStarted.set(true);
        // Under lock a, the method returns when the manager's c or d flag is already set, and
        // otherwise sets c. A second initialization on the same manager therefore stops here.
        s2_2 manager = s2_2.b();
        Object lock = manager.a;
        synchronized (lock) {
            if (manager.c || manager.d) {
                return;
            }
            manager.c = true;
        }
        // A RemoteException from these setup calls is logged, and the method still goes on to the
        // dispatch below.
        synchronized (manager.e) {
            try {
                manager.a(this);
                manager.f.O3(new r2_2(manager));
                manager.f.Z3(new zr());
            } catch (RemoteException e) {
                d10.h("MobileAdsSettingManager initialization failed", e);
            }
            zi.a(this);
            // The labeled block lets the first path break out, so just one path runs. If gk.a and
            // flag N8 are both on, the work goes to executor x00.a. Otherwise, if gk.b and N8 are
            // both on, it goes to x00.b. In every other case manager.d runs on the calling thread.
            dispatch:
            {
                if ((Boolean) gk.a.d()) {
                    pi flag = zi.N8;
                    if ((Boolean) r_2.d.c.a(flag)) {
                        d10.b("Initializing on bg thread");
                        x00.a.execute(new p2_2(manager, this));
                        break dispatch;
                    }
                }
                if ((Boolean) gk.b.d()) {
                    pi flag = zi.N8;
                    if ((Boolean) r_2.d.c.a(flag)) {
                        x00.b.execute(new q2_2(manager, this));
                    } else {
                        d10.b("Initializing on calling thread");
                        manager.d(this);
                    }
                } else {
                    d10.b("Initializing on calling thread");
                    manager.d(this);
                }
            }
        }
    }

    /**
     * Starts the consent and update checks, forces English, reads the saved language position and
     * starts the countdown that reveals the start button. The layout set as content comes from
     * getBinding().
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBinding binding = getBinding();
        setContentView(binding.rootView);

        ea.e.a_2 paramsBuilder = new ea.e.a_2();
        paramsBuilder.a = false;
        ea.e params = new ea.e(paramsBuilder);

        consentInfo = u_2.a(this).b();
        f_2.d(consentInfo, "getConsentInformation(this)");
        ConsentSuccessCallback successCallback = new ConsentSuccessCallback(this);
        ConsentFailureCallback failureCallback = new ConsentFailureCallback(0, this);
        // consentInfo.d is set under lock c before the request is handed to the requester's
        // executor, which receives the params and both callbacks.
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        i1 requester = consentInfo.b;
        requester.c.execute(new lp0(requester, this, params, successCallback, failureCallback, 1));

        m3.c_2 updateComponent;
        // The update component is created once per process under the class lock and kept in a
        // static field. It is built from the application context when one exists, so the static
        // field does not keep this activity alive.
        synchronized (u9.d_2.class) {
            if (u9.d_2.p == null) {
                Context applicationContext = getApplicationContext();
                u9.g_2 contextModule = new u9.g_2(0, applicationContext == null ? this : applicationContext);
                u9.d_2.p = new m3.c_2(contextModule);
            }
            updateComponent = u9.d_2.p;
        }
        u9.b_2 appUpdateManager = (u9.b_2) ((aa.s_2) updateComponent.g).a_6();
        f_2.d(appUpdateManager, "create(this)");
        this.appUpdateManager = appUpdateManager;
        // UpdateCheckListener is attached to the update-info task through the executor held in
        // mainExecutor.
        n_2 appUpdateInfoTask = appUpdateManager.b();
        UpdateCheckListener successListener = new UpdateCheckListener(this);
        m_2 mainExecutor = da.d_2.a;
        appUpdateInfoTask.b.a(new da.g_2(mainExecutor, successListener));
        appUpdateInfoTask.b();
        u9.b_2 appUpdateManager2 = this.appUpdateManager;
        if (appUpdateManager2 == null) {
            f_2.h("appUpdateManager");
            throw null;
        }
        // updateListener is already set here because field initializers run at construction,
        // before onCreate. onStop removes this same instance.
        appUpdateManager2.c(updateListener);

        this.activity = this;
        startScanning();

        // The locale is forced to English on every creation, whatever language was saved; the
        // saved position is only read into languagePos afterwards.
        Configuration config = getResources().getConfiguration();
        Locale myLocale = new Locale("en");
        Locale.setDefault(myLocale);
        int sdk = Build.VERSION.SDK_INT;
        config.setLocale(myLocale);
        if (sdk >= Build.VERSION_CODES.N) {
            createConfigurationContext(config);
        }
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        SharedPreferences sharedPreferences1 = getSharedPreferences("languages", Context.MODE_PRIVATE);
        f_2.d(sharedPreferences1, "getSharedPreferences(\"languages\", MODE_PRIVATE)");
        languagePos = sharedPreferences1.getInt("key_pos1", -1);

        PurchasePrefs.isAppPurchased(SplashActivity.this).booleanValue();

        progressBar = findViewById(R.id.customProgress);
        // Counts down 8000 ms in 60 ms ticks. Each tick raises tickCounter and sets progress to
        // tickCounter*100/120 with integer division, so tick 60 gives 50 and tick 120 gives 100.
        // onFinish sets 100 whatever the count has reached.
        new CountDownTimer(8000, 60) {
            @Override
            public void onFinish() {
                tickCounter[0]++;
                if (progressBar != null) {
                    progressBar.setProgress(100);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // The start button appears and the percentage text is hidden.
                View view = getBinding().txtstarted;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = getBinding().txtpercentage;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tickCounter[0]++;
                int progress = tickCounter[0] * 100 / 120;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                // The label shows the bar's value as read back after setProgress, not the computed
                // number; with no bar found it would read null%.
                getBinding().txtpercentage.setText(
                        (progressBar != null ? Integer.valueOf(progressBar.getProgress()) : null) + "%");
            }
        }.start();

        findViewById(R.id.txtstarted).setOnClickListener(new ActivityClickListener(this, 2));
    }

    /**
     * A single listener instance, so registration in onCreate and removal in onStop refer to the
     * same object.
     */
    public final UpdateInstallListener updateListener = new UpdateInstallListener(this);

    @Override
    public final void onResume() {
        super.onResume();

        // The native ad is requested on every resume, and only when the AnimPrefs flag native is
        // true; the card, frame and loading bar it fills come from the binding.
        if (getSharedPreferences("AnimPrefs", Context.MODE_PRIVATE).getBoolean("native", false)) {
            NativeAdMob nativeAdMob = new NativeAdMob();
            CardView adView = getBinding().adviewnative;
            FrameLayout nativeAdFrame = getBinding().nativeAd;
            ProgressBar loadingProgress = getBinding().loadingAd;
            nativeAdMob.loadNativeAd(this, R.string.splash_ad_id, R.layout.native_small_ad, adView, nativeAdFrame, loadingProgress);
        }
    }

    @Override
    public final void onStop() {
        // Any exception while unregistering, including the null-manager case, is caught and
        // dropped so super.onStop still runs.
        try {
            u9.b_2 appUpdateManager2 = appUpdateManager;
            if (appUpdateManager2 == null) {
                f_2.h("appUpdateManager");
                throw null;
            }
            appUpdateManager2.e(updateListener);
        } catch (Exception e) {
        }
        super.onStop();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns the SplashBinding held by bindingHolder, whose BindingFactory inflates
     * activity_splash.
     */
    public final SplashBinding getBinding() {
        return (SplashBinding) bindingHolder.getValue();
    }

    // Shows the loaded interstitial first if there is one, then opens the given screen
    public final void loadAdThenStart(Intent intent) {
        // Set before anything else, so showInterstitialDialog ignores calls until the target
        // screen has been started.
        adInProgress = true;
        g6.a_2 ad = interstitialAd;
        Unit shown;
        if (ad != null) {
            // Both overrides clear adInProgress and start the intent, so the target screen opens
            // on either outcome the ad reports.
            ad.c(new androidx.activity.result.c_2() {
                @Override
                public final void E() {
                    adInProgress = false;
                    startActivity(intent);
                    int index = SplashActivity.DEFAULT_INDEX;
                }

                @Override
                public final void G(w5.a_2 error) {
                    adInProgress = false;
                    startActivity(intent);
                }
            });
            ad.e(this);
            shown = Unit.INSTANCE;
        } else {
            shown = null;
        }
        // shown stays null only when no ad was stored, and then the intent starts at once.
        if (shown == null) {
            adInProgress = false;
            startActivity(intent);
        }
    }

    public final int timeoutDelay = 200;

    public final LazyValue bindingHolder = new LazyValue<>(new BindingFactory());

    /**
     * Inflates activity_splash and checks each required view in turn. resourceId holds the id
     * being looked up at each step, so a missing view is named in the exception. For example, if
     * textView3 is absent, the message ends with textView3's resource name.
     */
    private final class BindingFactory extends ArityLambda implements Producer {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object produce() {
            // Inflated with no parent and left unattached; setContentView in onCreate places the
            // root, which must be a ConstraintLayout for the cast below.
            View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
            int resourceId = R.id.adviewnative;
            CardView adViewContainer = (CardView) t0_2.c(rootView, R.id.adviewnative);
            if (adViewContainer != null) {
                resourceId = R.id.constraintLayout7;
                ConstraintLayout constraintLayout = (ConstraintLayout) t0_2.c(rootView, R.id.constraintLayout7);
                if (constraintLayout != null) {
                    resourceId = R.id.customProgress;
                    ProgressBar progressBar = (ProgressBar) t0_2.c(rootView, R.id.customProgress);
                    if (progressBar != null) {
                        resourceId = R.id.imageView2;
                        ImageView imageView = (ImageView) t0_2.c(rootView, R.id.imageView2);
                        if (imageView != null) {
                            resourceId = R.id.loadingAd;
                            ProgressBar loadingProgress = (ProgressBar) t0_2.c(rootView, R.id.loadingAd);
                            if (loadingProgress != null) {
                                resourceId = R.id.native_ad;
                                FrameLayout nativeAdFrame = (FrameLayout) t0_2.c(rootView, R.id.native_ad);
                                if (nativeAdFrame != null) {
                                    resourceId = R.id.textView13;
                                    TextView textView1 = (TextView) t0_2.c(rootView, R.id.textView13);
                                    if (textView1 != null) {
                                        resourceId = R.id.textView2;
                                        TextView textView2 = (TextView) t0_2.c(rootView, R.id.textView2);
                                        if (textView2 != null) {
                                            resourceId = R.id.textView3;
                                            TextView textView3 = (TextView) t0_2.c(rootView, R.id.textView3);
                                            if (textView3 != null) {
                                                resourceId = R.id.txtpercentage;
                                                TextView txtPercentage = (TextView) t0_2.c(rootView, R.id.txtpercentage);
                                                if (txtPercentage != null) {
                                                    resourceId = R.id.txtstarted;
                                                    ConstraintLayout txtStarted = (ConstraintLayout) t0_2.c(rootView, R.id.txtstarted);
                                                    if (txtStarted != null) {
                                                        // Only six of the views go into the binding; the
                                                        // others are checked for presence but not kept.
                                                        return new SplashBinding((ConstraintLayout) rootView, adViewContainer, loadingProgress, nativeAdFrame, txtPercentage, txtStarted);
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
            String missingId = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
