/* Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), written for this app: how and
 * where the chart lists its data sets (form, alignment, orientation). The app sets it through
 * shortened names, each marked below. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendForm form = LegendForm.SQUARE;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float formSize = 8f;
    private float formLineWidth = 3f;

    public LegendForm getForm() {
        return form;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    /** setForm */
    public void a(LegendForm form) {
        this.form = form;
    }

    /** setVerticalAlignment */
    public void a(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    /** setHorizontalAlignment */
    public void a(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    /** setOrientation */
    public void a(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** setDrawInside */
    public void b(boolean inside) {
        this.drawInside = inside;
    }
}
