// Stand-in for UMP's ConsentInformation (R8 name s7.e1_2): b = requester, c = its lock, d = update requested.
package s7;

public final class e1_2 {
    public final i1 b = new i1();
    public final Object c = new Object();
    public boolean d;

    /** canRequestAds. */
    public boolean a() {
        return u_2.canRequestAds;
    }
}
