/* Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting), written for this app: the
 * horizontal axis, drawn at the bottom or the top. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
