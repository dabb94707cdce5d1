/*
 * Starts loading a native ad into a card. It first puts the card's views into a loading state,
 * then configures a w5.d_2.a_2 builder with a NativeAdBinder listener, ad options and a
 * ProgressAdListener. Finally it builds the loader and hands it to NativeAdLoadCoroutine. The
 * views passed in are also handed to those listeners, so they can change the views after this
 * method returns.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import d6.p3_2;
import d6.r3_2;

import androidx.appcompat.app.AppCompatActivity;

import l7.d10;
import l7.il;
import l7.xu;

import w5.r_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NativeAdMob extends AppCompatActivity {
    public k6.b_2 nativeAd;
    public final void loadNativeAd(Activity context, int viewtype, int appview, CardView parentview
            , FrameLayout adlayout, ProgressBar loadingProgress) {

        qf.f_2.e(context, "context");
        qf.f_2.e(parentview,"parentview");
        qf.f_2.e(adlayout,"adlayout");
        qf.f_2.e(loadingProgress, "loadingProgress");
        // Loading state: the card is visible, the ad layout is hidden, and the spinner is shown
        // until ProgressAdListener.f hides it.
        parentview.setVisibility(View.VISIBLE);
        adlayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.VISIBLE);
        // The second argument is the string resource whose id arrives as viewtype, so viewtype
        // must name a string resource.
        w5.d_2.a_2 builder = new w5.d_2.a_2(context, context.getString(viewtype));
        NativeAdBinder adLoadedListener = new NativeAdBinder(context,appview,this,parentview,adlayout,loadingProgress);
        // Each registration step catches RemoteException and only logs it through d10.h. A failed
        // step leaves that part unset, but the loader is still built and the request still sent.
        try {
            builder.b.Z0(new xu(adLoadedListener));
        } catch (RemoteException e) {
            d10.h("Failed to add google native ad listener", e);
        }

        r_2.a_2 optionsBuilder = new r_2.a_2();
        optionsBuilder.a = true;
        r_2 options = new r_2(optionsBuilder);
        try {
            builder.b.u1(new il(4, false, -1, false, 1,
                    new p3_2(options), false, 0, 0, false));
        } catch (RemoteException e) {
            d10.h("Failed to specify native ad options", e);
        }

        ProgressAdListener adListener = new ProgressAdListener(loadingProgress);
        try {
            builder.b.d4(new r3_2(adListener));
        } catch (RemoteException e) {
            d10.h("Failed to set AdListener.", e);
        }
        // Every listener and option must be set on the builder before this call, since only the
        // built loader reaches the coroutine.
        w5.d_2 loader = builder.a();

        // The request itself is issued from a coroutine launched on Dispatchers.Main, not directly in this
        // method.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new NativeAdLoadCoroutine(loader, null));
    }

}
