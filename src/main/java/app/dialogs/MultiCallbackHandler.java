package app.dialogs;

import android.database.Cursor;
import android.util.Log;

import app.billing.PurchaseHandler;
import app.billing.PurchasePrefs;

import dc.g0_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Each method casts target to the type its own interface needs. Only the method that matches the
 * constructor argument may be called.
 */
public final class MultiCallbackHandler implements ea.d_2, q3.f_2, s5.t_2.a_2, ic.a_2.a_3, i8.a_2, ne.d_2 {

    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object rawCursor) {
        s5.t_2 store = (s5.t_2) target;
        Cursor c = (Cursor) rawCursor;
        // Column 0 is read as the job id and column 1 as the work spec id. Every row is passed on
        // with MAX_RETRIES_REACHED.
        while (c.moveToNext()) {
            int jobId = c.getInt(0);
            String workSpecId = c.getString(1);
            store.a(jobId, o5.c_2.a_2.MAX_RETRIES_REACHED, workSpecId);
        }
        return null;
    }

    @Override
    public final void b(List list) {
        PurchaseHandler purchaseHandler = (PurchaseHandler) target;
        // An empty purchase list stores false as the purchase flag.
        if (!list.isEmpty()) {
            purchaseHandler.handlePurchases(list);
        } else {
            PurchasePrefs.save(purchaseHandler.activity, Boolean.FALSE);
            Log.e("TAG-BILL", "No Purchase");
            q3.b_2 client = purchaseHandler.billingClient;
            client.a0();
        }
    }

    @Override
    public final void d(ic.b_2 deferred) {
        wa.c_2 proxy = (wa.c_2) target;
        // Level 3 is DEBUG, so this message is written only when the tag is loggable at debug.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.b.set((wa.a_2) deferred.get());
    }

    @Override
    public final boolean test(Object obj) {
        g0_2 manager = (g0_2) target;
        qd.b_2 content = (qd.b_2) obj;
        // When manager.k.b is true the time check is skipped and every item passes.
        if (!manager.k.b) {
            gc.a_2 clock = manager.d;
            long start;
            long end;
            if (s.g_2.a(content.F(), 1)) {
                start = content.I().E();
                end = content.I().B();
            } else if (s.g_2.a(content.F(), 2)) {
                start = content.D().E();
                end = content.D().B();
            } else {
                return false;
            }
            long now = clock.a();
            // Both ends are excluded. Example: with start 100 and end 200, only 101 through 199
            // pass.
            if (now <= start || now >= end) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object p(i8.i_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        // Releases one count on completion, whether the task succeeded or failed.
        countDownLatch.countDown();
        return null;
    }
}
