/*
 * Gives tests a single call, reset, that puts back static fields that would otherwise carry from
 * one test to the next in the same process. Most test classes here call it first in their set-up,
 * so a dialog, counter, flag, token failure switch or open database left by one test cannot change
 * the next.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.WifiManager.utils.DataService;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.DatabaseHelper;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen.PermsissionScreens;

import org.robolectric.util.ReflectionHelpers;

import constants.AppConstants;
import interstitial.InterstitialManager;
import util.ClickState;

/** Puts the stand-ins and the app's static state back between tests (Robolectric keeps statics). */
public final class AppState {
    public static void reset() {
        d6.s2_2.reset();
        s7.u_2.reset();
        u9.b_2.reset();
        FirebaseMessaging.reset();
        q3.b_2.reset();
        j8.a_2.reset();
        SampleActivity.dialog = null;
        SampleActivity.adCounter = 0;
        MainActivity.dialog = null;
        PermsissionScreens.dialog = null;
        SecurityActivity.statusDialog = null;
        AppConstants.selectedLanguage = -1;
        ClickState.fastClick = false;
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null); // a request left open blocks the next
        DataService.isRunning = false;
        // The interstitial manager is a singleton reached through its companion, so its held ad
        // and pending fields outlive a test unless cleared here.
        InterstitialManager.Companion.getInstance().interstitialAd = null;
        InterstitialManager.Companion.getInstance().pending = null;
        // The shared database helper is closed before its field is cleared, and the null check
        // skips tests that never opened it.
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
    }
}
