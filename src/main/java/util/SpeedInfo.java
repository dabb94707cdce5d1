package util;

import android.net.wifi.WifiInfo;

/** The text of a Wi-Fi link speed. */
public final class SpeedInfo {
    /** E.g. 72 gives "72 Mbps". */
    public static String describe(int link) {
        return link + " " + WifiInfo.LINK_SPEED_UNITS;
    }
}
