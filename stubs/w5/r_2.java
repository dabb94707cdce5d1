// Stand-in for Google Mobile Ads' VideoOptions (R8 name w5.r_2); test ads have no video.
package w5;

public final class r_2 {
    public r_2(a_2 builder) {
    }

    /** VideoOptions.Builder: a = startMuted. */
    public static final class a_2 {
        public boolean a = true;
    }
}
