// Stand-in for Google Mobile Ads' LoadAdError (R8 name w5.j_2).
package w5;

public final class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
