// Stand-in for Google Mobile Ads' initialisation status listener (R8 name d6.r2_2).
package d6;

public final class r2_2 {
    public final s2_2 a;

    public r2_2(s2_2 manager) {
        this.a = manager;
    }
}
