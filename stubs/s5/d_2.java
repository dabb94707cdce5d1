// Stand-in for a Firebase datatransport store part (R8 name s5.d_2) that a critical section reads: m gives its value.
package s5;

public interface d_2 {
    Object m();
}
