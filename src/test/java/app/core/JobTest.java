/*
 * Checks that a Job hands both a resumed value and a completion state on to the continuation it
 * wraps: afterResume passes "done" through as is, and afterCompletion with a Throwable arrives as
 * a Result.Failure.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class JobTest {
    @Test
    public void resumeAndCompletionHandTheResultOnToTheCaller() {
        List<Object> results = new ArrayList<>();
        Job<String> job = new Job<String>(new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        }) { };
        job.afterResume("done");
        IllegalStateException failure = new IllegalStateException("lost");
        job.afterCompletion(failure);
        assertEquals("done", results.get(0));
        // Identity, not equality: the failure must wrap the exact exception object.
        assertSame(failure, ((Result.Failure) results.get(1)).exception);
    }
}
