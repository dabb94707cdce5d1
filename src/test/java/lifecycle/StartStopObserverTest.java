/*
 * Checks that StartStopObserver, added to an activity's lifecycle, holds its owner's started flag
 * true from onStart until onStop, and sets it again on a second start.
 */
package lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartStopObserverTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void isStartedBetweenStartAndStop() {
        // The activity is only created, so the observer is in place before any start event reaches
        // it.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        StartStopOwner owner = new StartStopOwner();
        controller.get().getLifecycle().addObserver(new StartStopObserver(owner));
        assertFalse(owner.started);
        // Pausing leaves the flag set, so the flag follows start and stop rather than resume and
        // pause.
        controller.start().resume().pause();
        assertTrue(owner.started);
        controller.stop();
        assertFalse(owner.started);
        controller.start();
        assertTrue(owner.started);
    }
}
