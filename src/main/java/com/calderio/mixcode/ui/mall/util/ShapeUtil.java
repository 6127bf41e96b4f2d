/*
 * Builds a configured GradientDrawable from a chained set of fill, shape, corner and stroke
 * values. Builder setters only record values. build() copies them into a new ShapeUtil, whose
 * setParams applies color, shape, corner radii and stroke, in that order, to the drawable it owns
 * and returns it. newBuilder works the other way, copying an instance's values into a Builder so a
 * variant can be built without touching the original.
 */
package com.calderio.mixcode.ui.mall.util;

import android.graphics.drawable.GradientDrawable;

public class ShapeUtil {
    /**
     * Each instance owns one drawable. setParams and the single setters change it in place, so
     * calling setParams again returns the same object, not a copy.
     */
    private GradientDrawable gradientDrawable = new GradientDrawable();
    private int Shape;
    private int color;
    private float leftTOP;
    private float rightTop;
    private float rightBottom;
    private float leftBottom;
    private int Stroke;
    private int StrokeColor;
    private int paddingLeft;
    private int paddingTop;


    /**
     * With an empty Builder every value is zero. The shape stays at GradientDrawable's default
     * rectangle, fill color 0 is fully transparent, no radii are set and the stroke has width 0.
     */
    public ShapeUtil() {
        this(new Builder());
    }

    public ShapeUtil(Builder builder) {
        Shape = builder.Shape;
        color = builder.color;
        leftTOP = builder.leftTOP;
        rightTop = builder.rightTop;
        rightBottom = builder.rightBottom;
        leftBottom = builder.leftBottom;
        Stroke = builder.Stroke;
        StrokeColor = builder.StrokeColor;
        paddingLeft = builder.paddingLeft;
        paddingTop = builder.paddingTop;
    }

    /**
     * The Builder receives only the values; building from it creates a new drawable.
     */
    public ShapeUtil.Builder newBuilder() {
        return new Builder(this);
    }


    public GradientDrawable setParams() {
        setBgColor();
        setShape();
        setRadii();
        setStroke();
        return gradientDrawable;
    }

    public void setBgColor() {
        gradientDrawable.setColor(color);
    }

    public void setShape() {
        ///形状
        switch (Shape) {

            case 0:
                //None
                break;
            case 1:
                //直线
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case 2:
                //椭圆形
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 3:
                //矩形
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 4:

                //环形
                gradientDrawable.setShape(GradientDrawable.RING);

                break;
            default:
                break;
        }
    }


    public void setRadii() {
        // Radii are applied only when at least one corner is non-zero. Each corner gets equal x
        // and y radii, in the order top-left, top-right, bottom-right, bottom-left. For example,
        // setLeftTOP(10) alone gives [10,10,0,0,0,0,0,0], which rounds just the top-left corner.
        if (leftTOP != 0 || rightTop != 0 || rightBottom != 0 || leftBottom != 0) {
            float[] arrays = {leftTOP, leftTOP,
                    rightTop, rightTop,
                    rightBottom, rightBottom,
                    leftBottom, leftBottom};
            gradientDrawable.setCornerRadii(arrays);
        }
    }

    public void setStroke() {
        // The stroke is applied even when unset, but width 0 with color 0 draws no visible border;
        // the width is in pixels, not dp.
        gradientDrawable.setStroke(Stroke, StrokeColor);
    }


    /**
     * Setters return the Builder for chaining, and build() can be called repeatedly; each call
     * produces a separate drawable from the current values.
     */
    public static class Builder {
        private int Shape;
        private int color;
        private float leftTOP;
        private float rightTop;
        private float rightBottom;
        private float leftBottom;
        private int Stroke;
        private int StrokeColor;
        private int paddingLeft;
        private int paddingTop;

        public Builder() {
        }

        /**
         * Package-private copy constructor used by newBuilder; it copies every field, including
         * the two padding values.
         */
        Builder(ShapeUtil shapeUtil) {
            Shape = shapeUtil.Shape;
            color = shapeUtil.color;
            leftTOP = shapeUtil.leftTOP;
            rightTop = shapeUtil.rightTop;
            rightBottom = shapeUtil.rightBottom;
            leftBottom = shapeUtil.leftBottom;
            Stroke = shapeUtil.Stroke;
            StrokeColor = shapeUtil.StrokeColor;
            paddingLeft = shapeUtil.paddingLeft;
            paddingTop = shapeUtil.paddingTop;
        }

        public GradientDrawable build() {
            return new ShapeUtil(this).setParams();
        }

        public Builder setShape(int shape) {
            this.Shape = shape;
            return this;
        }

        public Builder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder setPadding(int padding) {
            this.paddingTop = padding;
            this.paddingLeft = padding;
            return this;
        }


        public Builder setLeftTOP(float leftTOP) {
            this.leftTOP = leftTOP;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.StrokeColor = strokeColor;
            return this;
        }

        public Builder setRightTop(float rightTop) {
            this.rightTop = rightTop;
            return this;
        }

        public Builder setRightBottom(float rightBottom) {
            this.rightBottom = rightBottom;
            return this;
        }

        public Builder setLeftBottom(float leftBottom) {
            this.leftBottom = leftBottom;
            return this;
        }

        public Builder setStroke(int stroke) {
            this.Stroke = stroke;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }
    }
}
