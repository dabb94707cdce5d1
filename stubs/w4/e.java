// Stand-in for MPAndroidChart's Legend (R8 name w4.e): the settings the chart draws its legend with.
package w4;

public final class e {
    /** Enabled; custom entries set (f holds them). */
    public boolean a = true, g;
    /** Text size (px); form size, x and y entry space (dp). */
    public float d = e5.f_2.c(10), m = 8, o = 6, p = 0;
    /** Text colour; form shape (3 = default square). */
    public int e = 0xFF000000, l = 3;
    public f_2[] f = new f_2[0];
}
