/*
 * Checks that WiFiSpot_Activity's content container starts with a text view reading "Wi-Fi Spots".
 * It then swaps GalleryFragment, HomeFragment and SlideshowFragment into that same container one
 * at a time, and checks that each fragment's root view is a text view showing its own label.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.gallery.GalleryFragment;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.home.HomeFragment;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.slideshow.SlideshowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WiFiSpot_ActivityTest {
    @Test
    public void screenAndTheThreeFragmentsShowTheirLayouts() {
        WiFiSpot_Activity a = Robolectric.buildActivity(WiFiSpot_Activity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The cast assumes the content frame's first child is a TextView, so a different view type
        // fails with ClassCastException rather than with an assertion message.
        assertEquals("Wi-Fi Spots", ((TextView) content.getChildAt(0)).getText().toString());
        Fragment[] fragments = {new GalleryFragment(), new HomeFragment(), new SlideshowFragment()};
        String[] texts = {"Gallery", "Home", "Slideshow"};
        for (int i = 0; i < fragments.length; i++) {
            // commitNow runs the replace synchronously, so getView on the next line is already
            // non-null; a plain commit would leave the transaction pending until the looper ran.
            a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragments[i]).commitNow();
            assertEquals(texts[i], ((TextView) fragments[i].getView()).getText().toString());
        }
    }
}
