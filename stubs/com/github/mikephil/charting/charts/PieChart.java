/* Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), written for this app: keeps
 * its PieData and draws it plainly in onDraw: one slice per entry in the data set's colours, the gaps
 * between slices, an optional hole with centre text, the values (or percentages) and entry labels on
 * the slices, and the legend. No rotation or animation. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws only the first data set of its PieData. Slices start at the top (270°) and run clockwise,
 * and each sweeps its share of the sum of the absolute entry values.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText;
    private float centerTextSize = 12f;
    private boolean drawEntryLabels = true;
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.0");

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Show each slice's share of the total ("25.0 %") instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i),
                    set.getFormSize(), set.getFormLineWidth()));
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry e : set.getEntries()) total += Math.abs(e.getValue());
        if (total <= 0f) return;
        float radius = Math.min(area.width(), area.height()) / 2f - dp(8f);
        if (radius <= 0f) return;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;

        float angle = 270f;
        paint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Unlike MPAndroidChart, which cuts each gap out of the slices, this stub paints each gap
        // as a radial line in the hole colour, even when no hole is drawn.
        if (set.getSliceSpace() > 0f && set.getEntryCount() > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            paint.setColor(holeColor);
            angle = 270f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy + radius * (float) Math.sin(rad), paint);
                angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            }
        }
        // No translucent ring is drawn around the hole here, unlike MPAndroidChart, which by
        // default also draws a translucent circle just outside the hole.
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
            if (centerText != null && centerText.length() > 0) {
                textPaint.setTextSize(dp(centerTextSize));
                textPaint.setColor(Color.BLACK);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(centerText.toString(), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
        }

        // values and entry labels at the middle of each slice's ring
        float textRadius = (radius + inner) / 2f;
        if (!drawHole) textRadius = radius * 0.65f;
        angle = 270f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double rad = Math.toRadians(angle + sweep / 2f);
            float tx = cx + textRadius * (float) Math.cos(rad);
            float ty = cy + textRadius * (float) Math.sin(rad);
            angle += sweep;
            if (set.isDrawValuesEnabled()) {
                String value = usePercentValues ? valueFormat.format(Math.abs(e.getValue()) / total * 100f) + " %"
                        : valueFormat.format(e.getValue());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(value, tx, ty, textPaint);
                ty += textPaint.getTextSize() + dp(2f);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setTextSize(dp(10f));
                textPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), tx, ty, textPaint);
            }
        }
    }
}
