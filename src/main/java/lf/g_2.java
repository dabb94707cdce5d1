package lf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import pf.p;

import yf.t_2;

/**
 * kotlin's SuspendLambda under its R8 name, for a suspend lambda on a scope (arity 2): b is create,
 * g is invokeSuspend, e is invoke. The real scope and continuation that the coroutine machinery
 * passes reach b and e as yf.t_2 and jf.d_2.
 */
public abstract class g_2 extends SuspendLambda implements jf.d_2<Object>, p {
    @SuppressWarnings("unchecked")
    protected g_2(jf.d_2<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    public abstract jf.d_2<Unit> b(Object value, jf.d_2<?> completion);

    public abstract Object g(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(value, jf.d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return e(new t_2((CoroutineScope) scope), jf.d_2.of((Continuation<?>) completion));
    }
}
