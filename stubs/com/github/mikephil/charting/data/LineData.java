/* Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting), written for this app: the
 * lines of a LineChart. Shortened names the app calls: a(set) = addDataSet, a(i) = getDataSetByIndex,
 * b() = getDataSetCount, c() = getDataSets. */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    /** addDataSet */
    public void a(LineDataSet set) {
        addDataSet(set);
    }

    /** getDataSetByIndex */
    public LineDataSet a(int index) {
        return getDataSetByIndex(index);
    }

    /** getDataSetCount */
    public int b() {
        return getDataSetCount();
    }

    /** getDataSets */
    public List<LineDataSet> c() {
        return getDataSets();
    }
}
