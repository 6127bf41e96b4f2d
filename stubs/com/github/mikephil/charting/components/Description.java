/* Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), written for this app: a
 * text the chart draws at its bottom right when enabled. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public Description() {
        setTextSize(8f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
