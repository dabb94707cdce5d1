/*
 * Reads and writes the purchased flag as boolean APP_PURCHASED in the private preferences file
 * WIFI_SPOTS_MASTER, which PurchaseHandler and TaskDispatcher share. An unset flag reads as false.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PurchasePrefs {

    public static Boolean isAppPurchased(Context context) {
        SharedPreferences settings = context.getSharedPreferences("WIFI_SPOTS_MASTER", 0);
        return settings.getBoolean("APP_PURCHASED", false);
    }

    public static void setAppPurchased(Activity activity, Boolean value) {
        SharedPreferences settings = activity.getSharedPreferences("WIFI_SPOTS_MASTER", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("APP_PURCHASED", value);
        // apply updates the in-memory value at once and writes to disk later, so an immediate
        // isAppPurchased sees the new value.
        editor.apply();
    }
}
