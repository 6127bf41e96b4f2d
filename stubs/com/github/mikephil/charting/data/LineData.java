/* Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting), written for this app: the
 * lines of a LineChart. */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
