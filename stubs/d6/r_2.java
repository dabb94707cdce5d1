// Stand-in for Google Mobile Ads' client singleton (R8 name d6.r_2): c reads the SDK's flags.
package d6;

import l7.pi;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    /** Flag values: no flag service here, so every flag has its default. */
    public static final class Flags {
        public Object a(pi flag) {
            return flag.a;
        }
    }
}
