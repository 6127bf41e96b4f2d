/*
 * Places children left to right and wraps to a new row when the next child would pass the right
 * padding. onMeasure and onLayout run the same wrapping walk. Every row is as tall as the tallest
 * child in the whole layout, and every child is laid out at that height. Spacing defaults to 5dp
 * and can be replaced in pixels.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mixcode.ui.mall.util.ColorUtils;
import com.calderio.mixcode.ui.mall.util.DensityUtils;

public class XFlowLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;
    private int maxChildHeight;

    public XFlowLayout(Context context) {
        this(context, null);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted using ColorUtils.getContext() rather than the constructor's context.
        horizontalSpacing = DensityUtils.dip2px(ColorUtils.getContext(), 5.0F);
        verticalSpacing = DensityUtils.dip2px(ColorUtils.getContext(), 5.0F);
    }



    /**
     * Reads measured heights, so it is valid only after the children are measured, which
     * measureChildren in onMeasure ensures.
     */
    private void updateMaxChildHeight() {
        maxChildHeight = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getMeasuredHeight() > maxChildHeight) {
                maxChildHeight = childView.getMeasuredHeight();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        updateMaxChildHeight();

        int x = getPaddingLeft();
        int y = getPaddingTop();

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);

            // A child that starts a row never wraps, so one wider than the space stays alone on
            // its row and overflows.
            if (x != getPaddingLeft() && x + childView.getMeasuredWidth() > getWidth() - getPaddingRight()) {
                x = getPaddingLeft();
                y += maxChildHeight + verticalSpacing;
            }

            // Each child gets height maxChildHeight, so shorter children are stretched to the row
            // height.
            childView.layout(x, y, x + childView.getMeasuredWidth(), y + maxChildHeight);
            x += childView.getMeasuredWidth() + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        updateMaxChildHeight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);

            // Width 300, no padding, spacing 10 and three 120-wide children: x goes 0, 130, 260.
            // Since 260+120 > 300, the third child wraps and y becomes maxChildHeight+10.
            if (x != getPaddingLeft() && x + childView.getMeasuredWidth() > widthSize - getPaddingRight()) {
                x = getPaddingLeft();
                y += maxChildHeight + verticalSpacing;
            }

            x += childView.getMeasuredWidth() + horizontalSpacing;
        }

        // Width is always the spec size. EXACTLY uses the spec height, AT_MOST uses the content
        // height capped at the spec, and UNSPECIFIED uses the content height: the last row's y
        // plus one row plus bottom padding.
        if (heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            if (y + maxChildHeight + getPaddingBottom() <= heightSize) {
                setMeasuredDimension(widthSize, y + maxChildHeight + getPaddingBottom());
            } else {
                setMeasuredDimension(widthSize, heightSize);
            }
        } else {
            setMeasuredDimension(widthSize, y + maxChildHeight + getPaddingBottom());
        }
    }

    /**
     * Pixels; applies at the next measure and layout.
     */
    public void setHSpace(int space) {
        this.horizontalSpacing = space;
    }

    public void setVSpace(int space) {
        this.verticalSpacing = space;
    }
}
