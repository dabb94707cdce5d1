// Stand-in for Mobile Vision's Barcode (R8 name k8.a_2): r = displayValue, u = the e-mail part or null.
package k8;

public final class a_2 {
    public String r;
    public Email u;

    /** Barcode.Email: q = address. */
    public static final class Email {
        public String q;
    }
}
