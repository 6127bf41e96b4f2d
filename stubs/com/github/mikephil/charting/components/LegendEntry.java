/* Stand-in for MPAndroidChart's LegendEntry (com.github.mikephil.charting), written for this app: one
 * item of a chart's legend. */
package com.github.mikephil.charting.components;

public class LegendEntry {
    public final String label;
    public final int formColor;
    /** In dp; NaN means the legend's own. */
    public final float formSize;
    /** In dp; NaN means the legend's own. */
    public final float formLineWidth;

    public LegendEntry(String label, int formColor, float formSize, float formLineWidth) {
        this.label = label;
        this.formColor = formColor;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
    }
}
