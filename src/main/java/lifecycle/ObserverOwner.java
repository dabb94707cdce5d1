/*
 * A LifecycleOwner that also exposes the StartStopOwner it carries.
 */
package lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface ObserverOwner extends LifecycleOwner {
    StartStopOwner getOwner();
}
