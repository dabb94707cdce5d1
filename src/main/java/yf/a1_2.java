package yf;

import app.context.ExecutionContext;
import app.context.f_2;

import coroutines.ContextElement;

/** A thread-context element: i installs its state for a context and returns the previous one. */
public interface a1_2<S> extends f_2.b_2, ContextElement<S> {
    S i(ExecutionContext context);
}
