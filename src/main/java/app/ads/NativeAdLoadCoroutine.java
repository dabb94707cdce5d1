/*
 * Holds the body of a Kotlin suspend lambda that sends one request through a captured w5.d_2
 * loader. b makes a fresh instance bound to the same loader and a new completion. e creates that
 * instance and runs g on it, and g performs the request.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;

import pf.p;

import yf.t_2;

@lf.e(c="com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.NativeAdMob$LoadNativeAd$2",
        f="NativeAdMob.kt",
        l={},
        m="invokeSuspend")
public final class NativeAdLoadCoroutine extends lf.g_2 implements p {
    public final w5.d_2 loader;

    public NativeAdLoadCoroutine(w5.d_2 loader, jf.d_2<? super NativeAdLoadCoroutine> completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final jf.d_2<Unit> b(Object value, jf.d_2<?> completion) {
        return (jf.d_2<Unit>) (jf.d_2) (new NativeAdLoadCoroutine(this.loader, (jf.d_2) completion));
    }


    @Override
    public final Object g(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no request is sent in that
        // case.
        ResultKt.throwOnFailure(result);
        w5.d_2 loader = this.loader;
        w5.e.a_2 requestBuilder = new w5.e.a_2();
        loader.a(new w5.e(requestBuilder));
        return Unit.INSTANCE;
    }


    @Override
    public final Object e(Object scope, Object completion) {
        NativeAdLoadCoroutine coroutine = (NativeAdLoadCoroutine) (Object) this.b((t_2) scope, (jf.d_2) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }
}
