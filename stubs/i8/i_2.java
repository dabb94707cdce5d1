// Stand-in for gms Tasks' Task (R8 name i8.i_2): q() = isSuccessful, m() = getResult, l() = getException.
package i8;

public abstract class i_2<T> {
    public abstract boolean q();

    public abstract T m();

    public abstract Exception l();
}
