package i0;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** LocationManagerCompat under its R8 name. */
public final class b_2 {
    /** isLocationEnabled. */
    public static boolean a(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
