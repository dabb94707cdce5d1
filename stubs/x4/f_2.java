// Stand-in for MPAndroidChart's Entry (R8 name x4.f_2): one point of a data set.
package x4;

public final class f_2 {
    public final float x, y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
