/*
 * Checks that GaugeView reads its six styled attributes from an AttributeSet and falls back to
 * built-in defaults when the set is empty. Both tests build the view inside a Robolectric activity
 * and compare each getter against either the given attribute or the expected default.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SpeedTest.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GaugeViewTest {
    /**
     * The activity supplies the Context the gauge constructor needs; JUnit makes a new test
     * instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void takesItsAttributes() {
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gaugeAngles, "180")
                .addAttribute(R.attr.gaugeBackgroundColor, "#FF112233")
                .addAttribute(R.attr.gaugeFillColor, "#FF445566")
                .addAttribute(R.attr.gaugeMaxValue, "300")
                .addAttribute(R.attr.gaugeStartAngle, "90")
                .addAttribute(R.attr.gaugeStrokeWidth, "12px")
                .build();
        GaugeView gauge = new GaugeView(activity, attributes);
        assertEquals(180, gauge.getAngles());
        assertEquals(0xFF112233, gauge.getBackgroundColor());
        assertEquals(0xFF445566, gauge.getFillColor());
        assertEquals(300, gauge.getMaxValue());
        assertEquals(90, gauge.getStartAngle());
        // A "12px" dimension stays 12 pixels whatever the screen density, and the zero delta
        // demands an exact float match.
        assertEquals(12f, gauge.getStrokeWidth(), 0f);
    }

    @Test
    public void fallsBackToItsDefaults() {
        GaugeView gauge = new GaugeView(activity, Robolectric.buildAttributeSet().build());
        // An empty attribute set leaves every attribute unset, so each getter must return its
        // default value.
        assertEquals(270, gauge.getAngles());
        assertEquals(Color.LTGRAY, gauge.getBackgroundColor());
        assertEquals(Color.WHITE, gauge.getFillColor());
        assertEquals(1000, gauge.getMaxValue());
        assertEquals(135, gauge.getStartAngle());
        assertEquals(10f, gauge.getStrokeWidth(), 0f);
    }
}
