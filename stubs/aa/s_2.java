// Stand-in for Play Core's AppUpdateManager provider (R8 name aa.s_2): one manager per component.
package aa;

public final class s_2 {
    private u9.b_2 manager;

    /** get(): the component's AppUpdateManager, made on first use. */
    public final synchronized u9.b_2 a_6() {
        if (manager == null) {
            manager = new u9.b_2();
        }
        return manager;
    }
}
