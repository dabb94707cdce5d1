// Stand-in for Play Core's main-thread executor (R8 name da.m_2): runs each command on the main looper.
package da;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
