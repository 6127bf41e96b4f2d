/* Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting), written for this app: a view
 * that keeps its data, legend, description and marker, draws the no-data text while it has nothing
 * to show, and otherwise lets the subclass draw the data, then the legend and description, plainly
 * in onDraw. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected IMarker marker;
    protected boolean touchEnabled = true;
    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void setData(T data) {
        this.data = data;
        onDataChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Called when new data is set. */
    protected void onDataChanged() {
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    protected float dp(float value) {
        return value * density;
    }

    /** The items of the legend, in order. */
    protected abstract List<LegendEntry> legendEntries();

    /** Draws the data inside area (the view less the legend's room). */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that holds no entries also shows the no-data text here and skips the chart, the
        // legend and the description. MPAndroidChart's Chart shows that text only when the data is
        // null.
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(dp(12f));
                textPaint.setColor(Color.rgb(247, 189, 51));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        List<LegendEntry> entries = legendEntries();
        float legendHeight = legendHeight(entries);
        // Only a TOP or BOTTOM legend drawn outside the data takes room here, as a band across the
        // full width, and a vertical legend stacks one row per entry. MPAndroidChart places a
        // vertical legend aligned left or right beside the data, taking width from the side
        // instead.
        if (!legend.isDrawInsideEnabled() && legendHeight > 0) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) area.top += legendHeight;
            else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= legendHeight;
        }
        drawChart(canvas, area);
        drawLegend(canvas, entries, legendHeight);
        drawDescription(canvas);
    }

    private float legendHeight(List<LegendEntry> entries) {
        if (!legend.isEnabled() || entries.isEmpty()) return 0f;
        float row = Math.max(dp(legend.getTextSize()), dp(legend.getFormSize())) + dp(6f);
        return legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? row * entries.size() : row;
    }

    private void drawLegend(Canvas canvas, List<LegendEntry> entries, float height) {
        if (height <= 0) return;
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float row = height / (legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? entries.size() : 1);
        float gap = dp(6f);
        // widths of the items, to place a horizontal row
        float[] widths = new float[entries.size()];
        float rowWidth = 0f, maxWidth = 0f;
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry e = entries.get(i);
            float form = dp(Float.isNaN(e.formSize) ? legend.getFormSize() : e.formSize);
            widths[i] = form + dp(4f) + (e.label == null ? 0f : textPaint.measureText(e.label));
            rowWidth += widths[i] + (i > 0 ? gap : 0f);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float blockWidth = vertical ? maxWidth : rowWidth;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case CENTER: left = (getWidth() - blockWidth) / 2f; break;
            case RIGHT: left = getWidth() - getPaddingRight() - dp(5f) - blockWidth; break;
            default: left = getPaddingLeft() + dp(5f);
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP: top = getPaddingTop(); break;
            case CENTER: top = (getHeight() - height) / 2f; break;
            default: top = getHeight() - getPaddingBottom() - height;
        }
        float x = left, y = top;
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry e = entries.get(i);
            float form = dp(Float.isNaN(e.formSize) ? legend.getFormSize() : e.formSize);
            float centerY = y + row / 2f;
            paint.setColor(e.formColor);
            switch (legend.getForm()) {
                case LINE:
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(Float.isNaN(e.formLineWidth) ? legend.getFormLineWidth() : e.formLineWidth));
                    canvas.drawLine(x, centerY, x + form, centerY, paint);
                    break;
                case CIRCLE:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + form / 2f, centerY, form / 2f, paint);
                    break;
                default:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, paint);
            }
            if (e.label != null) {
                canvas.drawText(e.label, x + form + dp(4f),
                        centerY - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
            if (vertical) y += row;
            else x += widths[i] + gap;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled()
                || description.getText() == null || description.getText().isEmpty()) return;
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
                getHeight() - getPaddingBottom() - dp(5f), textPaint);
    }
}
