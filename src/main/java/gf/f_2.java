package gf;

/** kotlin's Unit under its R8 name (Unit is final): a is the one value. */
public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
