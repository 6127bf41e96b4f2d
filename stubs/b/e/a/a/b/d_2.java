/* Stand-in for MPAndroidChart's IAxisValueFormatter under its shortened name b.e.a.a.b.d_2
 * (com.github.mikephil.charting.formatter), written for this app: an axis label formatter that the
 * chart axes accept. */
package b.e.a.a.b;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public interface d_2 extends IAxisValueFormatter {
}
