// Stand-in for Google Mobile Ads' mediation adapter wrapper (R8 name l7.zr); there are no adapters here.
package l7;

public final class zr {
}
