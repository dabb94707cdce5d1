// Stand-in for gms Tasks' OnCompleteListener (R8 name i8.d_2): i(task) gets the completed task.
package i8;

public interface d_2 {
    void i(i_2<?> task);
}
