/*
 * Custom View that draws a gauge as two stroked arcs: a background arc sweeping angles degrees
 * from startAngle, and a fill arc whose sweep is proportional to value/maxValue. The constructor
 * reads six styled attributes, falling back to defaults when an attribute is absent. Every setter
 * stores its value and calls invalidate, so the next onDraw reflects it. onDraw sizes a square arc
 * bound from the shorter side and reuses one Paint and one RectF.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SpeedTest.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import config.AppConstants;

public class GaugeView extends View {
    // values
    public int value = 0;
    public float strokeWidth;
    public int angles;
    public int startAngle;
    public int maxValue;

    // colors
    public int backgroundColor;
    public int fillColor;

    // views
    public Paint paint = null;
    public RectF arcBounds = null;

    public GaugeView(Context context, AttributeSet attributes) {
        super(context, attributes);

        // The numeric indexes below are positions within AppConstants.GAUGE_VIEW_ATTRS: 0 angles,
        // 1 background, 2 fill, 3 max, 4 start, 5 stroke width.
        TypedArray attrArray = context.obtainStyledAttributes(attributes, AppConstants.GAUGE_VIEW_ATTRS, 0, 0);
        setStrokeWidth(attrArray.getDimension(5, 10));
        setBackgroundColor(attrArray.getColor(1, Color.LTGRAY));
        setFillColor(attrArray.getColor(2, Color.WHITE));
        // Canvas angles run clockwise from 3 o'clock, so the default start of 135 plus a sweep of
        // 270 runs from lower left to lower right, leaving a 90° gap at the bottom.
        setStartAngle(attrArray.getInt(4, 135));
        setAngles(attrArray.getInt(0, 270));
        setMaxValue(attrArray.getInt(3, 1000));
        // All values are read before recycle, since the TypedArray must not be used afterward.
        attrArray.recycle();

    }

    public int getAngles() {
        return angles;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getValue() {
        return value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float x_origin_gauge = (this.getWidth() < this.getHeight()) ? this.getWidth() : this.getHeight();
        // Both branches yield (shorter side − 2·strokeWidth)/2, the arc radius; a 300×400 view
        // with stroke 10 gives (300−20)/2 = 140.
        float gauge_width = ((x_origin_gauge - strokeWidth * 2) > (x_origin_gauge - strokeWidth * 2)) ? (x_origin_gauge - strokeWidth * 2) / 2 : (x_origin_gauge - strokeWidth * 2) / 2;

        // arc bounds
        if (this.arcBounds == null) this.arcBounds = new RectF();
        // With that example, the bounds come out as left 10, top 60, right 290, bottom 340, a
        // 280-pixel square centred in the view.
        arcBounds.set(
                (this.getWidth() - strokeWidth * 2) / 2 - gauge_width + strokeWidth, // x left, orientation center + own width / 2
                (this.getHeight() - strokeWidth * 2) / 2 - gauge_width + strokeWidth, // y top, orientation center + own height / 2
                (this.getWidth() - strokeWidth * 2) / 2 - gauge_width + strokeWidth + gauge_width + gauge_width,   // x right
                (this.getHeight() - strokeWidth * 2) / 2 - gauge_width + strokeWidth + gauge_width + gauge_width    // y bot
        );

        // The Paint and RectF are created lazily and then reused, so drawing does not allocate
        // them on every frame.
        if (paint == null) paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each arc end by half the stroke width beyond its angle.
        paint.setStrokeCap(Paint.Cap.ROUND);

        // draws background for full extent of arc (like a background for animation).
        paint.setColor(backgroundColor);
        // useCenter is false, so only the stroked arc is drawn, not a pie wedge.
        canvas.drawArc(arcBounds, startAngle, angles, false, paint);

        // draws filling with user value.
        paint.setColor(fillColor);
        // The sweep reduces to |angles| · value / maxValue; with 270, 1000 and a value of 500 it
        // is 135°. The division is in double, so a maxValue of 0 yields Infinity or NaN rather
        // than an exception.
        canvas.drawArc(
                arcBounds,
                startAngle,
                (float) (startAngle + ((angles < 0) ? -angles : angles) / ((double) maxValue) * value - startAngle),
                false, paint);
    }

    public void setAngles(int angles) {
        this.angles = angles;
        this.invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.invalidate();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        this.invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        this.invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        this.invalidate();
    }

    public void setStrokeWidth(float strokeWidth/*: px*/) {
        this.strokeWidth = strokeWidth;
        this.invalidate();
    }

    public void setValue(int value) {
        // Values are not clamped; 1500 with the defaults gives a 405° sweep, past the background
        // arc.
        this.value = value;
        this.invalidate();
    }
}
