package app.models;

/** One place category of the nearby list: its label, icon and map search query. */
public final class PlaceItem {
    public final String title;
    public final int iconRes;
    public final String query;

    public PlaceItem(String title, int iconRes, String query) {
        this.title = title;
        this.iconRes = iconRes;
        this.query = query;
    }
}
