// Stand-in for Google Mobile Ads' background executors (R8 name l7.x00).
package l7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class x00 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = a;
}
