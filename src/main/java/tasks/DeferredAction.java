package tasks;

import kotlin.jvm.functions.Function1;

/** A Runnable R8 merged from the app's lambdas; kind 1, the only one, runs a Function1 on its argument. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object action;
    public final Object argument;

    public DeferredAction(int kind, Object action, Object argument) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        ((Function1<Object, Object>) action).invoke(argument);
    }
}
