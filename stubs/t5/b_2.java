// Stand-in for Firebase datatransport's SynchronizationGuard (R8 name t5.b_2): a_2 = CriticalSection, h = execute.
package t5;

public interface b_2 {
    interface a_2 {
        Object h();
    }
}
