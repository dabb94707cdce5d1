/*
 * Checks that MajorDao stores MajorModel rows together with their SpotsModel lists, reads them
 * back in insertion order, deletes a given row, and round-trips a null spots list. Each test gets
 * the DAO from DatabaseHelper on the Robolectric application, and the @After step calls
 * AppState.reset after every test.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import dao.MajorDao;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MajorDaoTest {
    @After
    public void closeDatabase() {
        AppState.reset();
    }

    @Test
    public void savesListsAndDeletesSpots() {
        MajorDao dao = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).getMajorDao();
        // The spots lists read back are compared by element equality against fresh SpotsModel
        // objects, so the check relies on SpotsModel.equals.
        dao.insert(new MajorModel("Home---Kitchen", "02:00:00:00:00:00", "10:15", new ArrayList<>(Arrays.asList(new SpotsModel("-60", "72"), new SpotsModel("-58", "65")))));
        dao.insert(new MajorModel("Cafe---Door", "02:00:00:00:00:01", "11:30", new ArrayList<>(Arrays.asList(new SpotsModel("-70", "24")))));

        ArrayList<MajorModel> all = dao.getAll();
        assertEquals(2, all.size());
        assertEquals("Home---Kitchen", all.get(0).getName());
        assertEquals("02:00:00:00:00:00", all.get(0).getIp());
        assertEquals("10:15", all.get(0).getTime());
        assertEquals(Arrays.asList(new SpotsModel("-60", "72"), new SpotsModel("-58", "65")), all.get(0).getSpots());
        assertEquals(Arrays.asList(new SpotsModel("-70", "24")), all.get(1).getSpots());

        // Deleting the first model read back removes the Home row, leaving only the Cafe row.
        dao.delete(all.get(0));
        ArrayList<MajorModel> left = dao.getAll();
        assertEquals(1, left.size());
        assertEquals("Cafe---Door", left.get(0).getName());
    }

    @Test
    public void storesAndReadsBackANullSpotsList() {
        // The converter maps a null argument to the text "null". Reading the stored row back must
        // then give a null spots list again, not an empty one.
        assertEquals("null", WifiSpotsConverter.storedStringToMyObjects(null));
        MajorDao dao = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).getMajorDao();
        dao.insert(new MajorModel("Home---", null, "10:15", null));
        assertNull(dao.getAll().get(0).getSpots());
    }
}
