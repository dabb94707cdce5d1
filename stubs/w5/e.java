// Stand-in for Google Mobile Ads' AdRequest (R8 name w5.e); d6.s2_2 decides how requests are served.
package w5;

public final class e {
    public e(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
    }
}
