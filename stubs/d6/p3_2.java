// Stand-in for Google Mobile Ads' video options parcel (R8 name d6.p3_2); test ads have no video.
package d6;

import w5.r_2;

public final class p3_2 {
    public p3_2(r_2 options) {
    }
}
