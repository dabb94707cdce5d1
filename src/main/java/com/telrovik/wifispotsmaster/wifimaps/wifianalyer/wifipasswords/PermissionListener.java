package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * The permission outcome changes nothing here; a rationale request goes on to the system's request.
 */
public final class PermissionListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {

    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Dexter waits for this, so without it the request hangs and later checks are refused.
        token.continuePermissionRequest();
    }
}
