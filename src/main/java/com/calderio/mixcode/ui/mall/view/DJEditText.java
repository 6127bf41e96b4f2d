/*
 * A single-line AppCompat text field; the one-argument constructor forwards to the two-argument
 * one, so setSingleLine runs whichever constructor is used.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The shop's search box: a single-line text field.
 */
public class DJEditText extends AppCompatEditText {

    public DJEditText(Context context) {
        this(context, null);
    }

    public DJEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }
}
