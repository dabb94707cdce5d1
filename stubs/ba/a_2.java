// Stand-in for Play Core's InstallStateUpdatedListener (R8 name ba.a_2): a(state) gets an InstallState.
package ba;

public interface a_2 {
    void a(Object state);
}
