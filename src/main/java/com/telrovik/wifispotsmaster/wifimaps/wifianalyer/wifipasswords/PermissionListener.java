package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Both callbacks are empty, so the permission outcome and any rationale request change nothing
 * here.
 */
public final class PermissionListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {

    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

    }
}
