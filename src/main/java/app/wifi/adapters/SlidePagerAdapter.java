/*
 * Feeds a ViewPager with one ImageView page per Slide, showing each slide's image resource. The
 * page view itself is the key object, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package app.wifi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import model.Slide;

import java.util.List;

public final class SlidePagerAdapter extends PagerAdapter {
    public Context context;

    public List<Slide> items;


    public SlidePagerAdapter(Context context, List<Slide> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Adds the page showing this slide's image. */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so the view is added exactly once below, since PagerAdapter
        // leaves adding the page to the adapter.
        ImageView page = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_slide, container, false);
        page.setImageResource(items.get(position).image);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
