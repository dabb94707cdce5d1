package location;

import android.location.LocationManager;

/** i0.b_2.a under the name MainActivity uses. */
public final class LocationHelper {
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return i0.b_2.a(locationManager);
    }
}
