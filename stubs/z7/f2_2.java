// Stand-in for Mobile Vision's barcode detector options (R8 name z7.f2_2): p = the format mask, 0 = all.
package z7;

public final class f2_2 {
    public int p;
}
