// Stand-in for Play Core's TaskExecutors (R8 name da.d_2): a = MAIN_THREAD.
package da;

public final class d_2 {
    public static final m_2 a = new m_2();
}
