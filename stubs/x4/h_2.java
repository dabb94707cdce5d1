// Stand-in for MPAndroidChart's LineDataSet (R8 name x4.h_2): a labelled list of points and how to draw them.
package x4;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final String label;
    public final List<f_2> entries;
    /** Line width (px). */
    public float x = e5.f_2.c(2.5f);
    /** Colours; the line takes the first. */
    public List<Integer> a = new ArrayList<>(List.of(0xFF8CEAFF));
    /** Draw circles at the points; draw the values. */
    public boolean E = true, j = true;

    public h_2(String label, List<f_2> entries) {
        this.label = label;
        this.entries = entries;
    }
}
