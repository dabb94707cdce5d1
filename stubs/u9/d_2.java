// Stand-in for Play Core's in-app update component holder (R8 name u9.d_2): one component per process.
package u9;

public final class d_2 {
    public static m3.c_2 p;
}
