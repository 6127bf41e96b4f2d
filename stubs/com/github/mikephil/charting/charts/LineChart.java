/* Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), written for this app: keeps
 * its LineData, x axis and left/right y axes, and draws them plainly in onDraw: grid, axis labels
 * through the axes' formatters, each line (straight or curved) with its fill, circles and values.
 * A touch highlights the nearest point and draws the marker there. No animation, zoom or drag. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private Highlight highlight;
    private Entry highlighted;
    /**
     * Point values always print with this fixed pattern, for example 1234.56 as "1,234.6". A data
     * set's own value formatter is not consulted. MPAndroidChart's default formatter picks its
     * number of decimals from the data's range.
     */
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.0");
    // the last drawn value ranges and content area, for touch lookups
    private float xMin, xMax, yMin, yMax;
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getLineData() {
        return data;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /** Kept; a touch moves the highlight, and with drag on the parent may not take the gesture. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** No animation here, the chart is simply redrawn. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** No animation here, the chart is simply redrawn. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDataChanged() {
        highlight = null;
        highlighted = null;
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (LineDataSet set : data.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), set.getColor(), set.getFormSize(), set.getFormLineWidth()));
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        // value ranges
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
        // The x maximum always comes from the data, and no custom axis maximum is read.
        // MPAndroidChart honours setAxisMaximum on either axis.
        xMax = Math.max(data.getXMax(), xMin);
        if (xMax == xMin) xMax = xMin + 1f;
        // One axis sets the value range for every data set: the left axis, unless it is off and
        // the right one is on. Both axes then label the same values. MPAndroidChart scales each y
        // axis from the data sets that depend on it.
        YAxis valueAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        yMin = valueAxis.isAxisMinCustom() ? valueAxis.getAxisMinimum() : data.getYMin();
        float top = Math.max(data.getYMax(), yMin);
        // Only headroom above the data is added, 10% of the range. For data from 20 to 80, yMax is
        // 86 and yMin stays 20. MPAndroidChart by default also leaves 10% of the range below the
        // minimum when no minimum is set.
        yMax = top + (top - yMin) * 0.1f;
        if (yMax == yMin) yMax = yMin + 1f;
        float[] yValues = axisValues(valueAxis, yMin, yMax);
        float[] xValues = axisValues(xAxis, xMin, xMax);

        // room for the labels
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float leftRoom = axisLeft.isEnabled() ? widest(axisLeft, yValues) + dp(8f) : dp(10f);
        textPaint.setTextSize(dp(axisRight.getTextSize()));
        float rightRoom = axisRight.isEnabled() ? widest(axisRight, yValues) + dp(8f) : dp(10f);
        float xRoom = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(8f) : 0f;
        content.set(area.left + leftRoom, area.top + dp(10f), area.right - rightRoom, area.bottom - dp(6f));
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= xRoom;
        else content.top += xRoom;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, yValues, true);
        drawYAxis(canvas, axisRight, yValues, false);
        drawXAxis(canvas, xValues);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawLine(canvas, set);
        }
        if (highlight != null && highlighted != null) {
            float px = px(highlighted.getX()), py = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(0.5f));
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(255, 187, 115));
            // Only a vertical indicator line is drawn at the highlighted x. MPAndroidChart's line
            // data sets draw a horizontal indicator through the point by default as well.
            canvas.drawLine(px, content.top, px, content.bottom, paint);
            if (marker != null) {
                marker.refreshContent(highlighted, highlight);
                marker.draw(canvas, px, py);
            }
        }
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** The label values of an axis between min and max. */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        double range = max - min;
        if (range <= 0) return new float[]{min};
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = (float) (min + range * i / (count - 1));
            return values;
        }
        double step = range / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        int digit = (int) (step / magnitude + 0.5);
        step = digit > 5 ? 10 * magnitude : digit * magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) step = axis.getGranularity();
        double first = Math.ceil(min / step) * step;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + step * 1e-6 && values.size() < 100; v += step) values.add((float) v);
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) out[i] = values.get(i);
        return out;
    }

    private float widest(AxisBase axis, float[] values) {
        float width = 0f;
        for (float v : values) {
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (label != null) width = Math.max(width, textPaint.measureText(label));
        }
        return width;
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, axis.getGridDashPhase()));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, boolean left) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint(axis);
            for (float v : values) canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            paint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(axis.getAxisLineColor());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float shift = -(textPaint.descent() + textPaint.ascent()) / 2f;
        for (float v : values) {
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (label == null) continue;
            canvas.drawText(label, left ? content.left - dp(4f) : content.right + dp(4f), py(v) + shift, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] values) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis);
            for (float v : values) canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            paint.setPathEffect(null);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(xAxis.getAxisLineColor());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float y = bottom ? content.bottom + dp(4f) - textPaint.ascent() : content.top - dp(4f) - textPaint.descent();
        for (float v : values) {
            String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
            if (label != null) canvas.drawText(label, px(v), y, textPaint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        Path line = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float cx = (prevX + x) / 2f;
                // The curve uses control points at the horizontal midpoint between neighbours, so
                // each segment leaves and enters its points flat. MPAndroidChart shapes its cubic
                // curve from the set's cubic intensity and the slopes to the surrounding points.
                line.cubicTo(cx, prevY, cx, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        float radius = dp(set.getCircleRadius());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(valueFormat.format(e.getY()), x,
                        y - (set.isDrawCirclesEnabled() ? radius : 0f) - dp(4f), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0 || content.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(dragEnabled);
            }
            float best = Float.MAX_VALUE;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                for (Entry e : data.getDataSetByIndex(s).getEntries()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        highlighted = e;
                        highlight = new Highlight(e.getX(), e.getY(), s);
                    }
                }
            }
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
