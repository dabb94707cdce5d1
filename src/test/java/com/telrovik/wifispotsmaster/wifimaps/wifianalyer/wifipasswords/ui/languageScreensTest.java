/*
 * Checks languageScreens. Picking a row and tapping the arrow applies and saves the language and
 * opens SampleActivity. Tapping the arrow with nothing picked shows a toast, and a second tap
 * within a second is ignored. A saved pick makes SplashActivity's start button go to
 * SampleActivity. Looper time moves through idle, while Thread.sleep moves the wall clock that the
 * screen's one-second tap guard reads.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import java.time.Duration;
import java.util.Locale;

import constants.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class languageScreensTest {
    private languageScreens screen;

    @Before
    public void setUp() {
        AppState.reset();
        screen = Robolectric.buildActivity(languageScreens.class).setup().get();
        // idle(0) runs what setup posted without advancing the looper clock, so the list rows
        // exist as children before a test reads them.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the row at position, then the arrow (after the fade). */
    private void pick(int position) {
        screen.getBinding().recycleultra.getChildAt(position).performClick();
        screen.getBinding().rightarrow.performClick();
        // The arrow acts only after its fade, and 400 ms of looper time lets that fade finish.
        idle(400);
    }

    @Test
    public void pickedLanguageIsAppliedSavedAndArrowOpensHome() throws Exception {
        RecyclerView rows = screen.getBinding().recycleultra;
        // The adapter holds six languages, and row 3 shows French.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("French", ((TextView) rows.getChildAt(3).findViewById(R.id.language_name)).getText().toString());
        // Sleeping past a second of wall time keeps the tap guard from treating the first arrow
        // tap as a repeat.
        Thread.sleep(1100);
        pick(3);
        // Picking row 3 stores position 3 in selectedLanguage, sets the default Locale to "fr",
        // and saves both the position and the code in the "languages" preferences.
        assertEquals(3, AppConstants.selectedLanguage);
        assertEquals("fr", Locale.getDefault().getLanguage());
        SharedPreferences saved = screen.getSharedPreferences("languages", 0);
        assertEquals(3, saved.getInt("key_pos1", -1));
        assertEquals("fr", saved.getString("key_name", ""));
        assertEquals(SampleActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void arrowWithoutLanguageToastsAndSecondTapWithinASecondIsIgnored() throws Exception {
        ValueAnimator.setDurationScale(0); // no fade: the second tap follows well within 1 s
        Thread.sleep(1100);
        screen.getBinding().rightarrow.performClick();
        idle(50);
        assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast());
        // The arrow tap inside pick comes well under a second after the first tap, so the guard
        // drops it and no activity starts.
        pick(0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void savedLanguageSendsTheSplashHome() {
        // Only the row is tapped, with no arrow tap; that alone saves the language that the splash
        // screen then reads.
        screen.getBinding().recycleultra.getChildAt(1).performClick();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 9 s and 2 s of looper time let the splash screen's timed steps run before and after
        // the tap on its start button.
        idle(9000);
        splash.findViewById(R.id.txtstarted).performClick();
        idle(2000);
        assertEquals(SampleActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
