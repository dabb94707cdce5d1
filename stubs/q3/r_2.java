// Stand-in for Play Billing's internal BillingResult constants (R8 name q3.r_2).
package q3;

public final class r_2 {
    public static final e j = new e(-1, "Service connection is disconnected.");
    public static final e g = new e(5, "Invalid purchase token.");
    public static final e b = new e(-2, "Client does not support acknowledging purchases.");
    public static final e e = new e(5, "SKU type can't be empty.");
}
