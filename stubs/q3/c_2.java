// Stand-in for Play Billing's BillingClientStateListener (R8 name q3.c_2).
package q3;

public interface c_2 {
    /** onBillingSetupFinished */
    void a(e result);

    /** onBillingServiceDisconnected */
    void b();
}
