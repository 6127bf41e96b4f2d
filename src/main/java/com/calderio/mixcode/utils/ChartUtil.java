/*
 * Wraps one MPAndroidChart LineChart: the constructor styles the chart, axes and legend once, and
 * callers then load data with showLineChart and may add or replace lines, set a fill or attach a
 * marker. Each point's x value is its list index, and the x-axis formatter maps that index back to
 * a label in xList, so every series lines up with the same labels. addLine and resetLine work on
 * the LineData that showLineChart installs, so showLineChart or ClearData has to run first.
 */
package com.calderio.mixcode.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.calderio.mixcode.custom.LineChartMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil {

    private LineChart lineChart;
    private XAxis xAxis;
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private Legend legend;
    private LimitLine limitLine;
    /**
     * The x-axis formatter reads this field on every call, so changes to the list's contents show
     * up on the next redraw.
     */
    List<String> xList;

    public ChartUtil(LineChart lineChart, List<String> xList) {
        // Stored before initChart because the x-axis formatter and label count set there read it.
        this.xList = xList;
        initChart(lineChart);
    }

    /**
     * 初始化折线图
     *
     * @param lineChart
     */
    private void initChart(LineChart lineChart) {
        this.lineChart = lineChart;
        /***图表设置***/
        //是否展示网格线
        lineChart.setDrawGridBackground(false);
        //是否显示边界
        lineChart.setDrawBorders(true);
        //是否可以拖动
        lineChart.setDragEnabled(true);
        //是否有触摸事件
        lineChart.setTouchEnabled(true);
        //设置XY轴动画效果
        lineChart.animateY(2500);
        // Both animations start together; Y runs 2500 ms and X 1500 ms.
        lineChart.animateX(1500);
        // -1 is the color int 0xFFFFFFFF, opaque white.
        lineChart.setBackgroundColor(-1);
        // Overrides the earlier setDrawBorders(true); the last call wins, so no border is drawn.
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        /***XY轴的设置***/
        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();
        //x轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Minimum 0 and granularity 1 keep x labels on whole indices 0, 1, 2, matching the Entry x
        // values built from list positions.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Both Y axes start at 0, so values below 0 lie outside the shown range.
        leftYAxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        rightYaxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);
        // Dash length 10, gap 10, phase 0; with the right axis hidden below, only the left axis
        // draws grid lines.
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        rightYaxis.setEnabled(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast applies before the modulo: value 7.0 with 5 labels gives 7 % 5 = 2, so
                // indices past the end wrap around. An empty xList makes the modulo throw
                // ArithmeticException.
                return xList.get((int)value%xList.size());
            }
        });

        // Above 5 labels it asks for about half, so 12 labels give 6; with 5 or fewer, all are
        // requested. false leaves the count unforced, so the library may adjust it.
        xAxis.setLabelCount(xList.size()>5?xList.size()/2:xList.size(),false);

        //对Y轴进行格式化
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Appends the cubic-metre unit to the raw float with no rounding, e.g. 12.5
                // becomes "12.5m³".
                return value+"m³";
            }
        });

        leftYAxis.setLabelCount(3);
        /***折线图例 标签 设置***/
        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Keeps the legend outside the plotting area.
        legend.setDrawInside(false);

        Description description = new Description();
        description.setEnabled(false);
        // A disabled Description hides the default description text the chart otherwise draws.
        lineChart.setDescription(description);

    }

    /**
     * Gives each data set the same styling, with the dot color following the line color; a null
     * mode falls back to cubic Bezier, but every caller in this class passes LINEAR.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {

        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setValueTextSize(10f);

        // Fill stays on for every set; setChartFillDrawable only supplies the drawable for the
        // first one.
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15f);
        /***折线的样式 和弧度 设置***/
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 清除数据显示无数据
     */
    public void ClearData() {
        // Replaces all data with one empty set; color 0 is the transparent color int.
        showLineChart(new ArrayList<Float>(), "没有数据", 0);
    }

    /**
     * 在chart中添加 折线
     *
     * @param values 折线的值
     * @param name   折线的描述
     * @param color  折线的颜色
     */
    public void addLine(List<Float> values, String name, int color) {
        // x is the list position, so this line shares xList's labels with the first line.
        List<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            yValues.add(new Entry(i, values.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(yValues, name);
        lineDataSet.setDrawValues(false);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        // getLineData is null until showLineChart has run.
        lineChart.getLineData().addDataSet(lineDataSet);
        lineChart.invalidate();
    }

    /**
     * 重置 折线 的值
     *
     * @param index  折线的下标
     * @param values
     * @param name
     * @param color
     */
    public void resetLine(int index, List<Float> values, String name, int color) {
        LineData lineData = lineChart.getData();
        // Indices at or past the data set count return without any change.
        if (lineData.getDataSets().size() <= index) return;
        List<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            yValues.add(new Entry(i, values.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(yValues, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        // Replaces the set in place, so its position among the sets stays the same.
        lineData.getDataSets().set(index, lineDataSet);
        lineChart.invalidate();
    }

    /**
     * 填充折线图下方的区域的设置
     *
     * @param drawable
     */
    public void setChartFillDrawable(Drawable drawable) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            // Only the first data set gets the drawable; with no data the call does nothing.
            LineDataSet lineDataSet = lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }

    }

    /**
     * 实例化 marker view 可以改写 自动布局类去显示更多的内容在 marker view
     *
     * @param context
     */
    public void setMarkerView(Context context) {
        // Hands the marker the same formatters the axes use, so it gets the same label lookup and
        // m³ text.
        LineChartMarkView myMarkerView = new LineChartMarkView(context, xAxis.getValueFormatter(), leftYAxis.getValueFormatter());
        myMarkerView.setChartView(lineChart);
        lineChart.setMarker(myMarkerView);
        lineChart.invalidate();

    }


    /**
     * 显示曲线图表  （去掉之前的数据，画新的数据）
     *
     * @param valus       数据
     * @param name        曲线名字
     * @param lineColor   曲线的颜色
     */
    public void showLineChart(List<Float> valus, String name, int lineColor) {
        List<Entry> pieValus = new ArrayList<>();
        for (int i = 0; i < valus.size(); i++) {
            pieValus.add(new Entry(i, valus.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(pieValus, name);
        lineDataSet.setDrawValues(false);
        initLineDataSet(lineDataSet, lineColor, LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(lineDataSet);
        // Replaces any earlier LineData, which drops lines added with addLine.
        lineChart.setData(lineData);
    }

}
