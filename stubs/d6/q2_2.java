// Stand-in for Google Mobile Ads' initialisation task (R8 name d6.q2_2): initialises on an executor.
package d6;

import android.content.Context;

public final class q2_2 implements Runnable {
    public final s2_2 a;
    public final Context b;

    public q2_2(s2_2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
