// Stand-in for UMP's consent info requester (R8 name s7.i1): c = the executor an update runs on.
package s7;

import java.util.concurrent.Executor;

public final class i1 {
    /** The update needs no network here, so it runs on the caller's thread; its outcome is posted. */
    public final Executor c = Runnable::run;
}
