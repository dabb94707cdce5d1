package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;

/**
 * Input is typed as Object, so a subclass casting to the wrong type throws ClassCastException.
 */
public abstract class a_2<I, O> {
    public abstract Intent a(ComponentActivity context, Object input);

    public abstract Object c(Intent intent, int resultCode);

    /**
     * By default there is no answer known up front, so null is returned.
     */
    public a_3 b(ComponentActivity context, Object input) {
        return null;
    }

    public static final class a_3<T> {
        public final T a;

        public a_3(T a) {
            this.a = a;
        }
    }
}
