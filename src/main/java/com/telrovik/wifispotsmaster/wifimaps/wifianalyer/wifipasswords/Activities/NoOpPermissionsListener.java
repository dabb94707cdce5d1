package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Both callbacks are empty, so no rationale is shown and permission results are not acted on here.
 */
public final class NoOpPermissionsListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
    }
}
