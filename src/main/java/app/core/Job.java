/*
 * A coroutine scope that hands its final result to the caller's continuation uCont. afterResume
 * resumes uCont directly, while afterCompletion resumes the intercepted continuation through
 * Resumer. It reports itself as scoped and exposes no caller frame.
 */
package app.core;

import continuations.Continuations;

import coroutines.BaseCoroutine;

import dispatch.Resumer;

import frames.CallerFrame;

import kotlin.coroutines.Continuation;

import results.Results;

public class Job<T> extends BaseCoroutine<T> implements CallerFrame {
    /** The caller's continuation, resumed with this scope's result. */
    public final Continuation<? super T> uCont;

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void afterResume(Object state) {
        // Resumes uCont on the current thread, without the interception that afterCompletion
        // applies.
        uCont.resumeWith(Results.recover(state));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return null;
    }

    /**
     * Resumes the intercepted continuation with the recovered result.
     */
    @Override
    public void afterCompletion(Object state) {
        Resumer.resume(Continuations.intercept(uCont), Results.recover(state), null);
    }

    protected Job(Continuation<? super T> uCont) {
        super(null, false);
        this.uCont = uCont;
    }
}
