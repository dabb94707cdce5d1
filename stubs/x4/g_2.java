// Stand-in for MPAndroidChart's LineData (R8 name x4.g_2): the data sets a chart shows.
package x4;

import java.util.List;

public final class g_2 {
    public final List<h_2> sets;

    public g_2(List<h_2> sets) {
        this.sets = sets;
    }
}
