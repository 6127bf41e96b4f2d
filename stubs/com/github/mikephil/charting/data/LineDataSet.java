/* Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting), written for this app: one
 * line and how it is drawn (straight or curved, width, circles, fill). The app calls its setters by
 * shortened names, each marked below with the setter it stands for. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private int circleColor = Color.rgb(140, 234, 255);
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public int getFillColor() {
        return getColor();
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    /** setDrawValues */
    public void a(boolean enabled) {
        setDrawValues(enabled);
    }

    /** setDrawFilled */
    public void b(boolean filled) {
        this.drawFilled = filled;
    }

    /** setDrawCircleHole */
    public void c(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /** setDrawCircles */
    public void d(boolean enabled) {
        this.drawCircles = enabled;
    }

    /** setFormLineWidth (dp) */
    public void b(float width) {
        setFormLineWidth(width);
    }

    /** setFormSize (dp) */
    public void c(float size) {
        setFormSize(size);
    }

    /** setValueTextSize (dp) */
    public void d(float size) {
        setValueTextSize(size);
    }

    /** setLineWidth (dp) */
    public void e(float width) {
        this.lineWidth = width;
    }

    /** setCircleRadius (dp) */
    public void f(float radius) {
        this.circleRadius = radius;
    }

    /** setColor */
    public void f(int color) {
        setColor(color);
    }

    /** setCircleColor */
    public void h(int color) {
        this.circleColor = color;
    }

    /** setMode */
    public void a(Mode mode) {
        this.mode = mode;
    }

    /** setFillDrawable */
    public void a(Drawable drawable) {
        this.fillDrawable = drawable;
    }
}
