// Stand-in for a Firebase datatransport store part (R8 name s5.c_2) that a critical section reads: c gives its value.
package s5;

public interface c_2 {
    Object c();
}
