// Stand-in for MPAndroidChart's LineChart (not served): a plain view that keeps the data, legend and
// axis settings it is given and draws the data sets as polylines with a legend row, or the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import e5.f_2;
import w4.e;
import x4.g_2;
import x4.h_2;

/**
 * Extends a plain View, unlike MPAndroidChart, whose charts are ViewGroups that handle touch, zoom
 * and highlighting; here nothing responds to touch, and onDraw does all the drawing.
 */
public class LineChart extends View {
    /** An axis (XAxis, YAxis); a = enabled. */
    public static final class Axis {
        public boolean a = true;
    }

    private final Axis left = new Axis(), right = new Axis(), xAxis = new Axis();
    private final e legend = new e();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51), borderColor = Color.BLACK;
    private boolean drawGridBackground, drawBorders;
    private g_2 data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; }
    public void setDrawBorders(boolean draw) { drawBorders = draw; }
    public void setBorderColor(int color) { borderColor = color; }
    /**
     * Each axis here holds only an enabled flag, and onDraw never reads it, so no axis, label or
     * grid line is drawn, unlike MPAndroidChart's XAxis and YAxis.
     */
    public Axis getAxisLeft() { return left; }
    public Axis getAxisRight() { return right; }
    public Axis getXAxis() { return xAxis; }
    public e getLegend() { return legend; }
    public void setData(g_2 data) { this.data = data; }
    public g_2 getData() { return data; }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = f_2.c(8), w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.sets.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(f_2.c(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, w / 2, h / 2, paint);
            return;
        }
        float bottom = h - pad - (legend.a ? legend.d + f_2.c(legend.p) + pad : 0);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(pad, pad, w - pad, bottom, paint);
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (h_2 set : data.sets) {
            for (x4.f_2 p : set.entries) {
                minX = Math.min(minX, p.x); maxX = Math.max(maxX, p.x);
                minY = Math.min(minY, p.y); maxY = Math.max(maxY, p.y);
            }
        }
        float sx = (w - 2 * pad) / Math.max(maxX - minX, 1), sy = (bottom - pad) / Math.max(maxY - minY, 1);
        paint.setTextAlign(Paint.Align.CENTER);
        for (h_2 set : data.sets) {
            Path line = new Path();
            paint.setColor(set.a.get(0));
            for (x4.f_2 p : set.entries) {
                float px = pad + (p.x - minX) * sx, py = bottom - (p.y - minY) * sy;
                if (line.isEmpty()) line.moveTo(px, py); else line.lineTo(px, py);
                paint.setStyle(Paint.Style.FILL);
                if (set.E) canvas.drawCircle(px, py, f_2.c(4), paint);
                if (set.j) canvas.drawText(String.valueOf(p.y), px, py - f_2.c(5), paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.x);
            canvas.drawPath(line, paint);
        }
        if (drawBorders) {
            paint.setColor(borderColor);
            paint.setStrokeWidth(1);
            canvas.drawRect(pad, pad, w - pad, bottom, paint);
        }
        if (!legend.a) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(legend.d);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = pad, y = h - pad, form = f_2.c(legend.m);
        int n = legend.g ? legend.f.length : data.sets.size();
        for (int i = 0; i < n; i++) {
            w4.f_2 entry = legend.g ? legend.f[i] : null;
            paint.setColor(entry != null ? entry.f : data.sets.get(i).a.get(0));
            canvas.drawRect(x, y - form, x + form, y, paint);
            x += form + f_2.c(5);
            String label = entry != null ? entry.a : data.sets.get(i).label;
            paint.setColor(legend.e);
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + f_2.c(legend.o);
        }
    }
}
