/*
 * Describes a launchable result contract: subclasses build the launch intent from an input and
 * parse the returned intent, and CompatActivity wraps them as AndroidX contracts.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * The intent comes before the result code here, the reverse of AndroidX's parseResult;
     * CompatActivity's adapter swaps them back.
     */
    public abstract Object parseResult(Intent intent, int resultCode);

    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        return null;
    }

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
