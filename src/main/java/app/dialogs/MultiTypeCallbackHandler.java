package app.dialogs;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import app.ads.AppHelper;
import app.ads.NativeAdMob;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import dc.c0_2;
import dc.g0_2;
import dc.z_2;

import java.util.Objects;

import s7.e1_2;

import sd.x_2;

/**
 * Each method casts source to its own type. The kind and source given to the constructor decide
 * which method may be called.
 */
public final class MultiTypeCallbackHandler implements ea.c_2, t5.b_2.a_2, i8.a_2, ne.c_2, ne.d_2 {

    public final int kind;
    public final Object source;

    public MultiTypeCallbackHandler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        ie.h_2 result;
        g0_2 manager = (g0_2) source;
        qd.b_2 content = (qd.b_2) o;
        // When content.E() is true the content is emitted as is. Otherwise it passes through a
        // check of the event stream for the target event name.
        if (content.E()) {
            result = ie.h_2.e(content);
        } else {
            z_2 campaignSource = manager.g;
            // Type 1 reads the name from I(). Every other type reads it from D().
            String targetEventName = s.g_2.a(content.F(), 1) ? content.I().C() : content.D().C();
            ie.h_2 events = campaignSource.a();
            s5.k_2 eventMapper = new s5.k_2(6);
            ue.n_2 mappedEvents = new ue.n_2<>(events, eventMapper);
            AppHelper appHelper = new AppHelper(3);
            ie.l_2 stream = (Object) mappedEvents instanceof qe.d_2
                    ? ((qe.d_2) (Object) mappedEvents).a()
                    : new ue.u_2<>(mappedEvents);
            int bufferSize = ie.d_2.p;
            // Both arguments are checked before the pipeline is built. Concurrency is unbounded.
            g7.a_2.W(Integer.MAX_VALUE, "maxConcurrency");
            g7.a_2.W(bufferSize, "bufferSize");
            ie.l_2 flattened;
            // A callable source skips the buffered flatten. A null value selects ve.d_2.p, and any
            // other value maps that single value.
            if (stream instanceof qe.h_2) {
                Object value = ((qe.h_2) stream).call();
                if (value == null) {
                    flattened = ve.d_2.p;
                } else {
                    flattened = new ve.m_2<>(appHelper, value);
                }
            } else {
                flattened = new ve.f_2<>(stream, appHelper, bufferSize);
            }
            l1.d_2 tokenMapper = new l1.d_2(7);
            ve.k_2 tokenFlow = new ve.k_2<>(flattened, tokenMapper);
            // A null target name fails here, before the stream is assembled.
            if (targetEventName == null) {
                throw new NullPointerException("element is null");
            }
            pe.a_2.e equalsTarget = new pe.a_2.e<>(targetEventName);
            ve.c_2 anyMatch = new ve.c_2<>(tokenFlow, equalsTarget);
            c0_2 errorHandler = new c0_2(2);
            we.a_2 guarded = new we.a_2<>(anyMatch, errorHandler);
            // Boolean.FALSE is never null, so this check always passes. It supplies the fallback
            // match result.
            Boolean bool = Boolean.FALSE;
            if (bool == null) {
                throw new NullPointerException("value is null");
            }
            we.c_2 fallback = new we.c_2<>(bool);
            pe.a_2.g_2 fallbackSupplier = new pe.a_2.g_2<>(fallback);
            we.d_2 withFallback = new we.d_2<>(guarded, fallbackSupplier);
            dc.g_2 matchLogger = new dc.g_2(2, content);
            we.b_2 logged = new we.b_2<>(withFallback, matchLogger);
            l1.d_2 matchFilter = new l1.d_2(9);
            ue.f_2 filtered = new ue.f_2<>(logged, matchFilter);
            r0.b_2 contentMapper = new r0.b_2(5, content);
            result = new ue.n_2<>(filtered, contentMapper);
        }
        return result;
    }

    @Override
    public final boolean test(Object obj) {
        String triggerEventName = (String) source;
        qd.b_2 content = (qd.b_2) obj;
        // "ON_FOREGROUND" matches any content with E() true before any trigger is examined.
        if (triggerEventName.equals("ON_FOREGROUND") && content.E()) {
            return true;
        }
        for (tb.g_2 triggerData : (x_2.d_2<tb.g_2>) content.H()) {
            // A trigger matches when either C() as a string or B().C() equals the event name. The
            // first match returns true.
            if (triggerData.C().toString().equals(triggerEventName) || triggerData.B().C().equals(triggerEventName)) {
                g7.a_2.L(String.format("The event %s is contained in the list of triggers", triggerEventName));
                return true;
            }
        }
        return false;
    }

    public final void a() {
        SplashActivity splash = (SplashActivity) source;
        e1_2 consentInformation = splash.consentInformation;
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
