package com.calderio.mixcode.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The insurance web screen's web view: a {@link ProgressWebView}.
 */
public class ProgressWebView2 extends ProgressWebView {

    public ProgressWebView2(Context context) {
        super(context);
    }

    public ProgressWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
