// Stand-in for Google Mobile Ads' AdListener wrapper (R8 name d6.r3_2).
package d6;

import w5.c_2;

public final class r3_2 {
    public final c_2 a;

    public r3_2(c_2 listener) {
        this.a = listener;
    }
}
