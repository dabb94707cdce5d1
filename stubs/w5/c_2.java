// Stand-in for Google Mobile Ads' AdListener (R8 name w5.c_2): b = failed to load, f = loaded.
package w5;

public abstract class c_2 {
    public void b(j_2 error) {
    }

    public void f() {
    }
}
