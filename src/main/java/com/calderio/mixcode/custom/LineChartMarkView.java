/*
 * Chart marker that, on each highlight, formats the entry's x and y with the formatters passed in
 * and shows them in the platform's two-line list row. refreshContent fills both texts before
 * calling super, which measures the marker, so getOffset works from the new size and puts the
 * marker's bottom centre on the point.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker of the usage line chart: the touched point's x label over its y value, each written by
 * the chart's own axis formatter, shown centred above the point.
 */
public class LineChartMarkView extends MarkerView {

    private final IAxisValueFormatter xAxisValueFormatter;
    private final IAxisValueFormatter yAxisValueFormatter;
    private final TextView tvDate;
    private final TextView tvValue;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, IAxisValueFormatter yAxisValueFormatter) {
        // The two-line platform row supplies text1 and text2, used here as the date line and the
        // value line.
        super(context, android.R.layout.simple_list_item_2);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.yAxisValueFormatter = yAxisValueFormatter;
        tvDate = findViewById(android.R.id.text1);
        tvValue = findViewById(android.R.id.text2);
        // White at alpha 0xEE, so the marker is nearly but not fully opaque.
        setBackgroundColor(0xEEFFFFFF);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart<?> chart = getChartView();
        // The formatters get the real axes only when the host chart is a LineChart; otherwise they
        // get null and must cope with that.
        AxisBase xAxis = chart instanceof LineChart ? ((LineChart) chart).getXAxis() : null;
        AxisBase yAxis = chart instanceof LineChart ? ((LineChart) chart).getAxisLeft() : null;
        tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX(), xAxis));
        tvValue.setText(yAxisValueFormatter.getFormattedValue(e.getY(), yAxis));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a marker 120 wide and 60 tall the offset is (-60, -60): the left edge sits 60 px
        // left of the point and the bottom edge on it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
