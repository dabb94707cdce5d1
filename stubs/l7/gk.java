// Stand-in for Google Mobile Ads' initialisation flags (R8 name l7.gk): d() = the flag's value.
package l7;

public final class gk {
    public static final gk a = new gk(false);
    public static final gk b = new gk(false);
    public final Object c;

    public gk(Object value) {
        this.c = value;
    }

    public Object d() {
        return c;
    }
}
