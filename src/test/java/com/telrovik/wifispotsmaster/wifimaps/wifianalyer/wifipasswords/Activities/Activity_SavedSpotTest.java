/*
 * Robolectric tests for the saved-spots screen. Each test inserts rows through MajorDao and then
 * opens Activity_SavedSpot. It reads the recycler's view holders and clicks their views. The tests
 * insert before calling open, so the rows exist when the activity starts. Every click goes through
 * click, so the main looper is idled before anything is asserted. The tests cover row order and
 * expanding one row at a time, multi-select deletion with its confirm dialog, and the empty state
 * with the back arrow.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.wifi.adapters.SavedSpotsAdapter.SavedSpotViewHolder;
import app.wifi.adapters.SpotsAdapter.SpotViewHolder;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.DatabaseHelper;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.SpotsModel;

import dao.MajorDao;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_SavedSpotTest {
    /**
     * Activity under test, set by open; row and expanded read its recyclerView, so they only work
     * after open.
     */
    private Activity_SavedSpot a;
    /**
     * Database access fetched fresh in setUp; tests write through it before open and read it back
     * after a delete.
     */
    private MajorDao dao;

    @Before
    public void setUp() {
        AppState.reset();
        dao = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).getMajorDao();
    }

    private void open() {
        // setup drives create, start and resume; the extra idle runs whatever the activity posted
        // to the main looper before view holders are looked up.
        a = Robolectric.buildActivity(Activity_SavedSpot.class).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SavedSpotViewHolder row(int i) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers dereferencing row(i) throw for such positions; the cast assumes every holder is
        // the saved-spot type.
        return (SavedSpotViewHolder) a.recyclerView.findViewHolderForAdapterPosition(i);
    }

    private void click(View v) {
        v.performClick();
        idle();
    }

    private boolean expanded(int i) {
        // A row counts as expanded only when its inner list shows and the drop-down arrow is
        // hidden; any other mix is not expanded, so !expanded does not prove the arrow is visible.
        return row(i).spotsRecycler.getVisibility() == View.VISIBLE && row(i).dropDownView.getVisibility() == View.GONE;
    }

    @Test
    public void listsNewestFirstAndExpandsOneRow() {
        // Stored names use '---' between parts and the row shows ' : ' in its place, e.g.
        // 'Home---Kitchen' becomes 'Home : Kitchen'.
        dao.insert(new MajorModel("Home---Kitchen", "192.168.1.5", "t1", new ArrayList<>(Arrays.asList(new SpotsModel("-60", "72")))));
        dao.insert(new MajorModel("Cafe---Door", "10.0.0.2", "t2", new ArrayList<>(Arrays.asList(new SpotsModel("-70", "24"), new SpotsModel("-71", "24")))));
        open();
        assertEquals(View.GONE, a.emptyText.getVisibility());
        // Cafe, inserted second, is row 0, so the list runs newest first.
        assertEquals("Cafe : Door", row(0).nameView.getText().toString());
        assertEquals("10.0.0.2", row(0).ipView.getText().toString());
        assertEquals("t2", row(0).timeView.getText().toString());
        assertEquals("Home : Kitchen", row(1).nameView.getText().toString());
        assertTrue(expanded(0) && !expanded(1));
        // Position 1 of Cafe's inner list is its second reading, -71 dBm at 24.
        SpotViewHolder reading = (SpotViewHolder) row(0).spotsRecycler.findViewHolderForAdapterPosition(1);
        assertEquals("-71", reading.strengthView.getText().toString());
        assertEquals("24", reading.speedView.getText().toString());
        // Opening row 1's drop-down collapses row 0, so one row is expanded at a time.
        click(row(1).dropDownView);
        assertTrue(!expanded(0) && expanded(1));
        click(row(1).foldView);
        assertTrue(!expanded(0) && !expanded(1));
    }

    @Test
    public void deletesTheSelectionAndKeepsTheRest() {
        // A, B, C show newest first as C, B, A: rows 0 and 1 are C and B, and row 2 is A. Empty
        // reading lists keep the rows plain.
        for (String name : new String[] {"A", "B", "C"}) {
            dao.insert(new MajorModel(name, "ip", "t", new ArrayList<>()));
        }
        open();
        // Selection circles stay hidden until a long press starts selection mode.
        assertEquals(View.GONE, row(0).uncheckView.getVisibility());
        row(0).topLayout.performLongClick();
        idle();
        assertEquals(View.VISIBLE, row(0).uncheckView.getVisibility());
        // The same view is the selected/total counter and the delete button tapped later.
        TextView counter = a.deleteAllView;
        click(row(0).uncheckView);
        click(row(2).uncheckView);
        // Selecting rows 0 and 2 gives 2/3; tapping row 2's check mark unselects it, giving 1/3.
        assertEquals("2/3", counter.getText().toString());
        click(row(2).checkView);
        assertEquals("1/3", counter.getText().toString());
        // Rows 0 and 1, C and B, are now the selection.
        click(row(1).uncheckView);
        assertEquals(View.VISIBLE, counter.getVisibility());
        row(2).topLayout.performLongClick(); // rebinds every row
        idle();
        // After the rebind, rows 0 and 1 still show the check mark and row 2 the empty circle, so
        // the long press did not clear the selection.
        for (int i = 0; i < 3; i++) {
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, row(i).checkView.getVisibility());
            assertEquals(i < 2 ? View.GONE : View.VISIBLE, row(i).uncheckView.getVisibility());
        }
        // The counter opens the confirm dialog; tv_no closes it without deleting, so all three
        // rows remain.
        click(counter);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_no));
        assertFalse(d.isShowing());
        assertEquals(3, dao.getAll().size());
        click(counter);
        // tv_yes deletes C and B, leaving only A in both the database and the adapter.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        assertEquals(1, dao.getAll().size());
        assertEquals("A", dao.getAll().get(0).getName());
        assertEquals(1, a.recyclerView.getAdapter().getItemCount());
        assertEquals("A", row(0).nameView.getText().toString());
        // After the delete the counter hides and the row leaves selection mode with no circle.
        assertEquals(View.GONE, counter.getVisibility());
        assertEquals(View.GONE, row(0).uncheckView.getVisibility());
    }

    @Test
    public void emptyListShowsTheTextAndBackLeaves() {
        open();
        // With no rows the empty text replaces the list.
        assertEquals(View.VISIBLE, a.emptyText.getVisibility());
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        // The back arrow finishes at once; isFinishing is checked without idling.
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
