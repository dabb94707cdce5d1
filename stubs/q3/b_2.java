// Stand-in for Play Billing's BillingClient (R8 name q3.b_2): a store on this machine that owns
// nothing unless a test adds a purchase, sells nothing, and answers on the main looper.
package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class b_2 {
    static final List<Purchase> PURCHASES = new ArrayList<>();
    /** Test switch: setup answers BILLING_UNAVAILABLE. */
    public static boolean unavailable;

    /** Acknowledging is supported. */
    public boolean A = true;
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public b_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public b_2(boolean enablePendingPurchases, Context context) {
        this(enablePendingPurchases, context, null);
    }

    /** A purchase the store owns from now on (tests only). */
    public static void addPurchase(Purchase purchase) {
        PURCHASES.add(purchase);
    }

    public static void reset() {
        PURCHASES.clear();
        unavailable = false;
    }

    /** isReady */
    public boolean b0() {
        return ready;
    }

    /** startConnection */
    public void d0(c_2 stateListener) {
        ready = !unavailable;
        e result = ready ? new e(0, "") : new e(3, "Billing service unavailable on device.");
        handler.post(() -> stateListener.a(result));
    }

    /** queryPurchasesAsync("inapp"), run through executeAsync like the other queries. */
    public void c0(f_2 purchasesListener) {
        List<Purchase> owned = ready ? new ArrayList<>(PURCHASES) : new ArrayList<>();
        g0(() -> handler.post(() -> purchasesListener.b(owned)), 30000L, () -> purchasesListener.b(owned), handler);
    }

    /** endConnection */
    public void a0() {
        ready = false;
    }

    /** executeAsync: runs the task on the main looper; onTimeout runs if it has not run by then. */
    public Future<?> g0(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler uiHandler) {
        FutureTask<?> future = new FutureTask<>(task);
        uiHandler.post(future);
        uiHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    /** The UI-thread handler results are posted on. */
    public Handler e0() {
        return handler;
    }

    /** The result of a call that found no connection. */
    public e f0() {
        return r_2.j;
    }

    /** The purchase screen: the user never buys, so it reports USER_CANCELED with no purchases. */
    public e launchBillingFlow(Activity activity, SkuDetails details) {
        if (!ready) {
            return r_2.j;
        }
        handler.post(() -> listener.a(new e(1, "User canceled."), null));
        return new e(0, "");
    }
}
