package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * No rationale is shown and permission results are not acted on here; a rationale request goes on
 * to the system's request.
 */
public final class NoOpPermissionsListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Dexter waits for this, so without it the request hangs and later checks are refused.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
    }
}
