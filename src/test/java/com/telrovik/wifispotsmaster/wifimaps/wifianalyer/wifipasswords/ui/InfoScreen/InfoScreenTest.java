/*
 * Checks InfoScreen's two paths. On first run it stores FirstTimeInstall "Yes" in the PREFERENCE
 * file, requests an ad with the interest_id unit, fills its native ad container and waits; Proceed
 * then opens PermsissionScreens and finishes. Once the flag is already set, opening the screen
 * goes straight to SampleActivity and finishes.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.InfoScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoScreenTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    /**
     * Idling the main looper after setup runs whatever the screen posted, so the asserts see its
     * settled state.
     */
    private static InfoScreen open() {
        InfoScreen screen = Robolectric.buildActivity(InfoScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void firstRunMarksInstallShowsAdAndProceedOpensPermissions() {
        InfoScreen screen = open();
        assertEquals("Yes", screen.getSharedPreferences("PREFERENCE", 0).getString("FirstTimeInstall", ""));
        // The last ad unit id recorded must be the interest_id string resource.
        assertEquals(screen.getString(R.string.interest_id), d6.s2_2.lastAdUnitId);
        assertTrue(screen.getBinding().nativeAd.getChildCount() > 0);
        // The screen stays open until Proceed is tapped; the click both starts the next screen and
        // finishes this one.
        assertFalse(screen.isFinishing());
        screen.getBinding().btnProceed.performClick();
        assertEquals(PermsissionScreens.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterRunForwardsToHome() {
        // commit writes the flag synchronously, so it is stored before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit()
                .putString("FirstTimeInstall", "Yes").commit();
        InfoScreen screen = open();
        assertEquals(SampleActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
