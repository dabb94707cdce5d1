package model;

/** One slide of the main screen's pager: its image (SlidePagerAdapter's SlideItem). */
public final class Slide {
    public final int image;

    public Slide(int image) {
        this.image = image;
    }
}
