/*
 * Web view that measures itself to the full height of its content, for use inside scrolling
 * parents, by replacing the height limit in onMeasure.
 */
package com.calderio.mixcode.ui.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PBWebview extends WebView {

    @SuppressLint("NewApi")
    public PBWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PBWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PBWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PBWebview(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE>>2 is the largest size that fits in a MeasureSpec's size bits, since
        // the top two bits hold the mode. AT_MOST with it therefore sets no practical limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST));
    }
}
