package y1;

/** A named marker value (kotlinx's internal Symbol). */
public final class a_2 {
    public final int kind;
    public final String name;

    public a_2(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
