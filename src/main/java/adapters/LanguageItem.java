package adapters;

/** A row of the language screen: the language's name and its flag drawable. */
public final class LanguageItem {
    private final String name;
    private final int flag;

    public LanguageItem(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    public final String getName() {
        return name;
    }

    public final int getFlag() {
        return flag;
    }
}
