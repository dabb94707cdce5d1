// Stand-in for a Google Mobile Ads flag (R8 name l7.pi): a = its default value.
package l7;

public final class pi {
    public final Object a;

    public pi(Object value) {
        this.a = value;
    }
}
