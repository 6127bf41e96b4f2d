/*
 * Wraps one single-line EditText that fills this horizontal layout by weight, exposing its text as
 * a String and the raw EditText for anything else.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Single-line input field of a form; its text is read and written as a plain string.
 */
public class SuperEditText extends LinearLayout {

    private final EditText editText;

    public SuperEditText(Context context) {
        this(context, null);
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine();
        // Width 0 with weight 1 gives the field all space any other children leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /** Longest text the field takes. */
    public void setMax(int length) {
        // Replaces every filter already on the field rather than adding one; text set in code is
        // also cut to this length.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
