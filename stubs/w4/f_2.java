// Stand-in for MPAndroidChart's LegendEntry (R8 name w4.f_2): a = label, f = form colour.
package w4;

public final class f_2 {
    public String a;
    public int f;
}
