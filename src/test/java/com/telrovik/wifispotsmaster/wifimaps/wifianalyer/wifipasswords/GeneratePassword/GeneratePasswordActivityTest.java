/*
 * Tests GeneratePasswordActivity through its buttons: the length stepper, the four character-set
 * toggles, generate, copy and share. The tests also cover the back path that can show an
 * interstitial ad. Each tap runs the posted main-looper work before reading the password view. The
 * password-length tests rely on the stepper starting at 8. The back test swaps the held ad and
 * adCounter between cases to pick whether an ad is loaded first, shown at once, or skipped.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.GeneratePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;

import interstitial.InterstitialManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneratePasswordActivityTest {
    /**
     * Rebuilt in each set-up. The back test calls setUp again to get a fresh screen and zeroed
     * counts.
     */
    private GeneratePasswordActivity activity;
    private TextView length;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(GeneratePasswordActivity.class).setup().get();
        length = activity.findViewById(R.id.length);
    }

    /** Taps a view; returns the password shown. */
    private String tap(int id) {
        activity.findViewById(id).performClick();
        // Idling runs work the click posted to the main looper, so the returned text reflects the
        // finished click.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.passwordView.getText().toString();
    }

    @Test
    public void makesPasswordsOfTheAskedLengthFromTheEnabledSetsOnly() {
        // Starting from 8, two increases and one decrease give 9, which the regex below also
        // requires.
        tap(R.id.increase);
        tap(R.id.increase);
        tap(R.id.decrease);
        assertEquals("9", length.getText().toString());
        // Tapping a set's toggle turns it off, so after these two taps only lowercase letters and
        // digits remain.
        tap(R.id.uppercase);
        tap(R.id.symbols);
        // Twenty draws make it unlikely that a disallowed character slips through by chance.
        for (int i = 0; i < 20; i++) {
            assertTrue(tap(R.id.generatepasswordclick).matches("[a-z0-9]{9}"));
        }
    }

    @Test
    public void lengthStopsAtZeroWhichGivesAnEmptyPassword() {
        // The length starts at 8, so eight taps reach 0 and the ninth shows that the counter does
        // not go below it.
        for (int i = 0; i < 9; i++) {
            tap(R.id.decrease);
        }
        assertEquals("0", length.getText().toString());
        // Preloading "old" proves that generating at length 0 writes an empty password rather than
        // leaving the earlier text.
        activity.passwordView.setText("old");
        assertEquals("", tap(R.id.generatepasswordclick));
    }

    @Test
    public void asksForALengthAndForOneSet() {
        // An empty length box yields no password and puts an error on the box instead.
        length.setText("");
        assertEquals("", tap(R.id.generatepasswordclick));
        assertEquals("Enter Numbers", length.getError().toString());
        // With all four sets turned off and a valid length of 8, generate still yields no
        // password, only a toast.
        for (int id : new int[] {R.id.uppercase, R.id.lowercase, R.id.digits, R.id.symbols}) {
            tap(id);
        }
        length.setText("8");
        assertEquals("", tap(R.id.generatepasswordclick));
        assertEquals("Enable atleast one", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesThePassword() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copying before any password exists only warns and leaves the clipboard empty.
        tap(R.id.copypass);
        assertEquals("Generate Password First", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());
        String password = tap(R.id.generatepasswordclick);
        tap(R.id.copypass);
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharesThePasswordThroughTheChooser() {
        // Share also warns first and starts nothing; after generating, it starts a chooser
        // wrapping a plain-text send of the password.
        tap(R.id.sharepass);
        assertEquals("Generate Password First", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        String password = tap(R.id.generatepasswordclick);
        tap(R.id.sharepass);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(password, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAtCounterThreeLoadsTheInterstitialThenShowsIt() {
        InterstitialManager manager = InterstitialManager.Companion.getInstance();
        // At a counter of 3 with no ad held, nothing shows synchronously. Once the looper runs,
        // the ad is requested under interstial_id and shown, the screen finishes, and the counter
        // drops to 1.
        SampleActivity.adCounter = 3;
        activity.onBackPressed();
        assertEquals(0, d6.s2_2.shows);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, SampleActivity.adCounter);
        assertEquals(activity.getString(R.string.interstial_id), d6.s2_2.lastAdUnitId);
        assertEquals(1, d6.s2_2.shows);
        assertNull(manager.interstitialAd);

        // Calling setUp again resets AppState, zeroing the show count, and builds a fresh activity
        // for the next case.
        setUp();
        // At a counter of 2, back shows no ad and leaves the counter at 2.
        SampleActivity.adCounter = 2;
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, d6.s2_2.shows);
        assertEquals(2, SampleActivity.adCounter);

        setUp();
        // With an ad already held, the same back shows it at once, before any idling, and the
        // manager's field is cleared.
        g6.a_2 held = new g6.a_2("held");
        manager.interstitialAd = held;
        SampleActivity.adCounter = 3;
        activity.onBackPressed();
        assertEquals(1, d6.s2_2.shows);
        assertSame(held, d6.s2_2.lastShown);
        assertNull(manager.interstitialAd);
    }
}
