package app.core;

import continuations.Continuations;

import coroutines.BaseCoroutine;

import dispatch.Resumer;

import frames.CallerFrame;

import results.Results;

/**
 * A scoped coroutine frame with no caller frame, so a walk up the caller chain stops here.
 */
public class Job<T> extends BaseCoroutine<T> implements CallerFrame {

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void afterResume(Object state) {
        Results.recover(state);
        throw null;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Null marks this frame as the end of the caller chain.
        return null;
    }

    /**
     * Resumes the intercepted continuation with the recovered result.
     */
    @Override
    public void afterCompletion(Object state) {
        Resumer.resume(Continuations.intercept(null), Results.recover(state), null);
    }

    protected Job() {
        super(null, false);
    }
}
