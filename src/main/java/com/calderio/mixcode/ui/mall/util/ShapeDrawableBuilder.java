/*
 * Builds a GradientDrawable from a Params value. Params collects the shape type, fill colour,
 * per-corner radii and stroke. Its build() passes itself to a new ShapeDrawableBuilder. That
 * builder's build() applies colour, shape, corner radii and stroke in turn to one GradientDrawable
 * and returns it. Fields not set through Params keep their Java defaults, and only the bottom-left
 * corner has a setter here.
 */
package com.calderio.mixcode.ui.mall.util;

import android.graphics.drawable.GradientDrawable;

public class ShapeDrawableBuilder {
    private int shapeType;
    private int color;
    private GradientDrawable drawable;
    private float cornerTopLeft;
    private float cornerTopRight;
    private float cornerBottomRight;
    private float cornerBottomLeft;
    private int strokeWidth;
    private int strokeColor;

    public ShapeDrawableBuilder(Params p) {
        drawable = new GradientDrawable();
        shapeType = p.shapeType;
        color = p.color;
        cornerTopLeft = p.cornerTopLeft;
        cornerTopRight = p.cornerTopRight;
        cornerBottomRight = p.cornerBottomRight;
        cornerBottomLeft = p.cornerBottomLeft;
        strokeWidth = p.strokeWidth;
        strokeColor = p.strokeColor;
        int width = p.width;
        int height = p.height;
    }

    public void applyColor() {
        drawable.setColor(color);
    }

    public GradientDrawable build() {
        applyColor();
        applyShapeType();
        applyCornerRadii();
        applyStroke();
        return drawable;
    }



    /**
     * Leaves the radii alone when all four are zero. The array holds an x and a y radius for each
     * corner, clockwise from top-left, so setCornerBottomLeft(1) alone gives {0,0,0,0,0,0,1,1}.
     */
    public void applyCornerRadii() {
        if (cornerTopLeft != 0 ||
                cornerTopRight != 0 ||
                cornerBottomRight != 0 ||
                cornerBottomLeft != 0) {
            float[] cornerRadii = new float[8];
            cornerRadii[0] = cornerRadii[1] = cornerTopLeft;
            cornerRadii[2] = cornerRadii[3] = cornerTopRight;
            cornerRadii[4] = cornerRadii[5] = cornerBottomRight;
            cornerRadii[6] = cornerRadii[7] = cornerBottomLeft;
            drawable.setCornerRadii(cornerRadii);
        }
    }

    /**
     * Codes 1 to 4 select LINE, OVAL, RECTANGLE and RING. Any other code, including the default 0,
     * leaves the drawable's shape as it was.
     */
    public void applyShapeType() {
        switch (shapeType) {
            case 1:
                drawable.setShape(GradientDrawable.LINE);
                break;
            case 2:
                drawable.setShape(GradientDrawable.OVAL);
                break;
            case 3:
                drawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 4:
                drawable.setShape(GradientDrawable.RING);
                break;
        }
    }

    /**
     * Runs on every build, even when strokeWidth and strokeColor were never set.
     */
    public void applyStroke() {
        drawable.setStroke(strokeWidth, strokeColor);
    }

    /**
     * Mutable settings holder; its setter returns this so calls can be chained before build().
     */
    public static class Params {
        private int shapeType;
        private int color;
        private float cornerTopLeft;
        private float cornerTopRight;
        private float cornerBottomRight;
        private float cornerBottomLeft;
        private int strokeWidth;
        private int strokeColor;
        private int width;
        private int height;

        public Params() {

        }

        /**
         * Each call makes a fresh builder, and so a new GradientDrawable.
         */
        public GradientDrawable build() {
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this);
            return builder.build();
        }

        public Params setCornerBottomLeft(float cornerBottomLeft) {
            this.cornerBottomLeft = cornerBottomLeft;
            return this;
        }
    }
}
