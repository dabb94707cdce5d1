// Stand-in for gms Tasks' Continuation (R8 name i8.a_2): p(task) gets the completed task.
package i8;

public interface a_2 {
    Object p(i_2<?> task);
}
