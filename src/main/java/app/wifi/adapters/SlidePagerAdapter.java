package app.wifi.adapters;

import android.content.Context;

import app.models.SlideItem;

import java.util.List;

public final class SlidePagerAdapter extends w1.a_2 {
    public Context context;

    public List<SlideItem> items;


    public SlidePagerAdapter(Context context, List<SlideItem> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Returns the number of slides. items must not be null.
     */
    @Override
    public final int a() {
        return items.size();
    }

}
