/*
 * Radio button that draws its compound drawable and text as one block centred in the view, rather
 * than with the drawable at an edge. onLayout caches the compound drawables and sets gravity to
 * pack the content against the drawable's side. onDraw then shifts the canvas by half the leftover
 * space before the normal drawing. Only the first drawable found in the order left, right, top,
 * bottom is used, and onDraw relies on onLayout having filled the cache.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

public class DrawableCenterTextView extends AppCompatRadioButton {


    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left, top, right, bottom, as getCompoundDrawables returns them. The cache is refreshed on
     * each layout, so drawables set later take effect at the next layout.
     */
    private Drawable[] compoundDrawables;


    @Override
    protected void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        if (compoundDrawables[0] != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawableWidth = compoundDrawables[0].getIntrinsicWidth();
            // Block width is drawable + text + padding, or the drawable alone when there is no
            // text. A 300-wide view with a 40 drawable, 100 of text and 10 padding gives 150, so
            // the content shifts right by 75.
            float bodyWidth = drawableWidth + textWidth + drawablePadding;
            if (TextUtils.isEmpty(getText())) {
                bodyWidth = drawableWidth;
            }
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        } else if (compoundDrawables[2] != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawableWidth = compoundDrawables[2].getIntrinsicWidth();
            float bodyWidth = drawableWidth + textWidth + drawablePadding;
            if (TextUtils.isEmpty(getText())) {
                bodyWidth = drawableWidth;
            }
            // Content is packed to the end here, so the shift is negative and moves it left by the
            // same half of the free space.
            canvas.translate((bodyWidth - getWidth()) / 2, 0);
        } else if (compoundDrawables[1] != null) {
            float textHeight = 0;
            int drawableHeight = compoundDrawables[1].getIntrinsicHeight();
            if (TextUtils.isEmpty(getText())) {
                textHeight = drawableHeight;
            } else {
                Paint.FontMetrics fm = getPaint().getFontMetrics();
                // One text line height, rounded up, plus padding and drawable height gives the
                // block height; the content then shifts down by half of what is left.
                textHeight = (float) Math.ceil(fm.descent - fm.ascent);
                textHeight += drawablePadding + drawableHeight;
            }
            canvas.translate(0, (getHeight() - textHeight) / 2);
        } else if (compoundDrawables[3] != null) {
            float textHeight = 0;
            int drawableHeight = compoundDrawables[3].getIntrinsicHeight();
            if (TextUtils.isEmpty(getText())) {
                textHeight = drawableHeight;
            } else {
                Paint.FontMetrics fm = getPaint().getFontMetrics();
                textHeight = (float) Math.ceil(fm.descent - fm.ascent);
                textHeight += drawablePadding + drawableHeight;
            }
            // Mirror of the top case: with bottom gravity the shift is upward.
            canvas.translate(0, (textHeight - getHeight()) / 2);

        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        compoundDrawables = getCompoundDrawables();
        // Packing the content against the drawable's edge lets a single translate centre it along
        // that axis, while gravity centres the other axis.
        if (compoundDrawables[0] != null || compoundDrawables[2] != null) {
            setGravity(Gravity.CENTER_VERTICAL | (compoundDrawables[0] != null ? Gravity.START
                    : Gravity.END));
        } else if (compoundDrawables[1] != null || compoundDrawables[3] != null) {
            setGravity(Gravity.CENTER_HORIZONTAL | (compoundDrawables[1] != null ? Gravity.TOP
                    : Gravity.BOTTOM));
        }
        super.onLayout(changed, left, top, right, bottom);
    }

}
