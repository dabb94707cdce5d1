/*
 * Receives Dexter's outcome for the permission screen's location request. Rationale prompts go
 * straight on to the system request. Only when every permission is granted does it open
 * languageScreens and finish the owning screen; any denial leaves the user on that screen with
 * nothing done.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.PermissionScreen;

import android.content.Intent;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.languageScreens;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    public final PermsissionScreens screens;

    public PermissionListener(PermsissionScreens screens) {
        this.screens = screens;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(
            List<PermissionRequest> permissions,
            PermissionToken token
    ) {
        // Goes on to the system's request: Dexter waits for this, so without it the request hangs.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Intent intent = new Intent(screens, languageScreens.class);
            screens.startActivity(intent);
            // Finishing takes the permission screen off the back stack, so Back from the language
            // screen does not return here.
            screens.finish();
        }
    }
}
