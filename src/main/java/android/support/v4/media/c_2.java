package android.support.v4.media;

/** R8's outline of new StringBuilder().append(s). */
public final class c_2 {
    public static StringBuilder f(String s) {
        return new StringBuilder().append(s);
    }
}
