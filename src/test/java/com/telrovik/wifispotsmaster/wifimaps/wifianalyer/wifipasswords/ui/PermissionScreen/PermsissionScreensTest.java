/*
 * Drives PermsissionScreens through its location-permission and settings paths. With both location
 * permissions granted, Proceed opens languageScreens. Otherwise Proceed starts Dexter's
 * DexterActivity, and the tests feed the system's answer into it through
 * onRequestPermissionsResult; a partial grant leaves the screen open and unfinished. When Wi-Fi or
 * location is off, a static dialog appears whose yes button starts the matching settings action
 * and whose no button finishes the screen. Every test starts with AppState.reset.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MainActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.languageScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermsissionScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppState.reset();
    }

    private static PermsissionScreens open() {
        PermsissionScreens screen = Robolectric.buildActivity(PermsissionScreens.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void grantedLocationOpensLanguageScreen() {
        // Both coarse and fine location are granted up front, so no permission screen is needed.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        PermsissionScreens screen = open();
        // The dialog is read from a static field on the class; with nothing switched off it must
        // stay hidden.
        assertFalse(PermsissionScreens.dialog.isShowing());
        screen.getBinding().btnProceed.performClick();
        // Work the click posts runs on the main looper, so the looper is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(languageScreens.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void partialGrantStays() {
        PermsissionScreens screen = open();
        screen.getBinding().btnProceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without granted permissions, Proceed starts Dexter's own activity. Building it from that
        // intent lets the test answer the request the way the system would.
        Intent dexter = shadowOf(screen).getNextStartedActivity();
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        // Clearing the recorded starts means any activity started afterwards can only come from
        // the permission answer.
        shadowOf(screen).clearNextStartedActivities();
        // Coarse is granted and fine denied, with request code 42: a partial grant, after which
        // the screen must neither move on nor finish.
        asking.onRequestPermissionsResult(42, new String[] {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION},
                new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRationaleGoesOnToTheSystemRequestOnEachScreenThatAsks() {
        // With a rationale due for fine location, each screen that asks must still reach the
        // system permission request, which the helper reads back and denies.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        PermsissionScreens screen = open();
        screen.getBinding().btnProceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        deniedAfterTheSystemRequest(screen);
        // MainActivity and SecurityActivity also start a Dexter request during setup, so each is
        // run through the same denial.
        deniedAfterTheSystemRequest(Robolectric.buildActivity(MainActivity.class).setup().get());
        deniedAfterTheSystemRequest(Robolectric.buildActivity(SecurityActivity.class).setup().get());
    }

    /** Opens the Dexter screen that asker started; the system is asked, and the user denies. */
    private static void deniedAfterTheSystemRequest(Activity asker) {
        // The asker's next started activity must be the Dexter intent; building from it gives the
        // screen that makes the system request.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(asker).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The recorded request supplies the code and permissions, so the denial answers exactly
        // what was asked. The two PERMISSION_DENIED results assume two permissions were requested.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the asker's recorded starts keeps a later read from seeing this request's
        // intent.
        shadowOf(asker).clearNextStartedActivities();
    }

    /** Shows the prompt; yes starts action, then no closes the app. */
    private void prompt(String action) {
        PermsissionScreens screen = open();
        // The dialog shows on opening because each caller switched Wi-Fi or location off first.
        assertTrue(PermsissionScreens.dialog.isShowing());
        PermsissionScreens.dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(PermsissionScreens.dialog.isShowing());
        // Yes must hide the dialog and start an intent carrying the given settings action.
        assertEquals(action, shadowOf(screen).getNextStartedActivity().getAction());
        // No is clicked on the now hidden dialog; performClick still runs its listener, which must
        // finish the screen.
        PermsissionScreens.dialog.findViewById(R.id.tv_no).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wifiOffPromptButtons() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // Wi-Fi was switched off through the WifiManager, so yes must lead to the network picker
        // action.
        prompt("android.net.wifi.PICK_WIFI_NETWORK");
    }

    @Test
    public void locationOffPromptButtons() {
        // Location switched off through the LocationManager shadow must lead to the location
        // settings action.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        prompt("android.settings.LOCATION_SOURCE_SETTINGS");
    }
}
