// Stand-in for UMP's consent info update task (R8 name l7.lp0): posts its outcome to the main looper.
package l7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.FormError;

import ea.c_2;
import ea.d_2;
import ea.e;
import s7.i1;
import s7.u_2;

public final class lp0 implements Runnable {
    public final c_2 a;
    public final d_2 b;

    public lp0(i1 requester, Activity activity, e params, c_2 success, d_2 failure, int kind) {
        this.a = success;
        this.b = failure;
    }

    @Override
    public void run() {
        FormError error = u_2.error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                a.a();
            } else {
                b.a(error);
            }
        });
    }
}
