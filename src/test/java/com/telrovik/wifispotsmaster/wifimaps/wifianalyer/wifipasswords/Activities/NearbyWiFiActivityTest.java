/*
 * A Robolectric test opens NearbyWiFiActivity, checks that its native ad container was filled and
 * walks its one-column grid of nine places. It binds each row by hand and taps it to check the map
 * search intent it starts.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyWiFiActivityTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void eachPlaceSearchesItsQueryInTheMapsApp() {
        // Idling after setup runs posted work before the ad container is checked.
        NearbyWiFiActivity activity = Robolectric.buildActivity(NearbyWiFiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.native_ad)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(R.id.id_rv_wifi);
        // A span count of 1 lays the grid out as a single column.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        // The arrays pair by index. Salon searches 'beauty' and Bus Station searches 'bus'; the
        // rest search their label in lower case.
        String[] labels = {"Hotel", "Cafe", "Airport", "College", "Gym", "Library", "Salon", "Bus Station", "Theater"};
        String[] queries = {"hotel", "cafe", "airport", "college", "gym", "library", "beauty", "bus", "theater"};
        assertEquals(9, adapter.getItemCount());
        for (int i = 0; i < 9; i++) {
            // Rows are created and bound directly on the adapter, so every position is checked
            // whether or not it is on screen. The raw adapter type is why unchecked warnings are
            // suppressed.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(labels[i], ((TextView) row.itemView.findViewById(R.id.id_places_item)).getText().toString());
            // Each tap starts ACTION_VIEW on geo:0,0?q= plus the query, e.g. 'geo:0,0?q=cafe' for
            // row 1, aimed at the maps app package. getNextStartedActivity consumes each intent,
            // so every loop sees only its own.
            row.itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("geo:0,0?q=" + queries[i], intent.getDataString());
            assertEquals("com.google.android.apps.maps", intent.getPackage());
        }
    }
}
