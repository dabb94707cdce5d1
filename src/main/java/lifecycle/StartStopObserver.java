/*
 * Mirrors a lifecycle's start and stop events into the started flag of one StartStopOwner. Once it
 * is registered on a lifecycle the flag stays current, and every other event leaves the flag
 * unchanged.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StartStopOwner owner;

    public StartStopObserver(StartStopOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The owner is shared, so whatever reads its started flag sees each change as soon as the
        // event arrives.
        StartStopOwner startStopOwner = this.owner;
        if (event == Lifecycle.Event.ON_START) {
            startStopOwner.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            startStopOwner.started = false;
        }
    }
}
