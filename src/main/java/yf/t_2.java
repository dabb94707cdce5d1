package yf;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under its R8 name: the real scope, held. */
public final class t_2 implements CoroutineScope {
    public final CoroutineScope scope;

    public t_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
