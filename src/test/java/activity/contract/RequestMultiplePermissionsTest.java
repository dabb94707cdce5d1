/*
 * Checks the multiple-permissions result contract under Robolectric: how it turns a returned
 * intent's grant results into a permission-to-granted map, and when it can answer without
 * launching a request. Each test resets AppState and builds a fresh ComponentActivity.
 */
package activity.contract;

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
public class RequestMultiplePermissionsTest {
    private static final String CAMERA = Manifest.permission.CAMERA, LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String[] BOTH = {CAMERA, LOCATION};
    private final RequestMultiplePermissions contract = new RequestMultiplePermissions();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
    }

    @Test
    public void mapsGrantResultsAndCancelsToEmpty() {
        // Grant results line up with the requested permissions by position: 0 (granted) for
        // CAMERA, -1 (denied) for LOCATION.
        Intent intent = contract.createIntent(activity, BOTH)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        assertEquals(Map.of(CAMERA, true, LOCATION, false), contract.parseResult(intent, Activity.RESULT_OK));
        // A cancelled result or a null intent gives an empty map, not null.
        assertEquals(Collections.emptyMap(), contract.parseResult(intent, Activity.RESULT_CANCELED));
        assertEquals(Collections.emptyMap(), contract.parseResult(null, Activity.RESULT_OK));
    }

    @Test
    public void answersUpFrontOnlyWhenNothingIsLeftToAsk() {
        // An empty request needs no prompt, so an empty map comes back at once; with only CAMERA
        // granted, null means the request must still be launched; once both are granted the full
        // map is ready up front.
        assertEquals(Collections.emptyMap(), contract.getSynchronousResult(activity, new String[0]).value);
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertNull(contract.getSynchronousResult(activity, BOTH));
        shadowOf(activity.getApplication()).grantPermissions(LOCATION);
        assertEquals(Map.of(CAMERA, true, LOCATION, true), contract.getSynchronousResult(activity, BOTH).value);
    }
}
