// Stand-in for Play Billing's BillingResult (R8 name q3.e): a response code and a debug message.
package q3;

public final class e {
    public final int a;
    public final String b;

    public e(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
