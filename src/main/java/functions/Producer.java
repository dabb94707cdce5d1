package functions;

/** A Function0 whose invoke is named produce: pf.a_2 under the project's name. */
public interface Producer extends pf.a_2 {
    Object produce();

    @Override
    default Object c() {
        return produce();
    }
}
