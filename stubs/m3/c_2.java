// Stand-in for Play Core's in-app update component (R8 name m3.c_2): g provides its AppUpdateManager.
package m3;

public final class c_2 {
    public final aa.s_2 g = new aa.s_2();

    public c_2(u9.g_2 module) {
    }
}
