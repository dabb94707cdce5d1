/*
 * Passes a LocationManager straight to LocationManagerCompat, which reports whether location is
 * turned on for the device.
 */
package location;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** LocationManagerCompat.isLocationEnabled under the name MainActivity uses. */
public final class LocationHelper {
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
