package config;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

public final class AppConstants {
    /** GaugeView's attributes: angles, backgroundColor, fillColor, maxValue, startAngle, strokeWidth. */
    public static final int[] GAUGE_VIEW_ATTRS = R.styleable.GaugeView;
}
