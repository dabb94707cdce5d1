package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionsContractTest {
    private static final String CAMERA = Manifest.permission.CAMERA, LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String[] BOTH = {CAMERA, LOCATION};
    private final b_2 contract = new b_2();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
    }

    @Test
    public void mapsGrantResultsAndCancelsToEmpty() {
        Intent intent = contract.a(activity, BOTH)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        assertEquals(Map.of(CAMERA, true, LOCATION, false), contract.c(intent, Activity.RESULT_OK));
        assertEquals(Collections.emptyMap(), contract.c(intent, Activity.RESULT_CANCELED));
        assertEquals(Collections.emptyMap(), contract.c(null, Activity.RESULT_OK));
    }

    @Test
    public void answersUpFrontOnlyWhenNothingIsLeftToAsk() {
        assertEquals(Collections.emptyMap(), contract.b(activity, new String[0]).a);
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertNull(contract.b(activity, BOTH));
        shadowOf(activity.getApplication()).grantPermissions(LOCATION);
        assertEquals(Map.of(CAMERA, true, LOCATION, true), contract.b(activity, BOTH).a);
    }
}
