/*
 * Compound view built in code: a vertical LinearLayout holding an EditText capped at MAX_LENGTH
 * characters, with a right-aligned counter below it. A text watcher refreshes the counter after
 * every edit, and getText reads the field.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Multi-line text box with a length limit and a "count/limit" counter under it.
 */
public class MaxLengEdiText extends LinearLayout {

    /**
     * Serves both as the input filter's cap and as the counter's denominator, so the two always
     * agree.
     */
    private static final int MAX_LENGTH = 200;

    private final EditText editText;
    private final TextView countText;

    public MaxLengEdiText(Context context) {
        this(context, null);
    }

    public MaxLengEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        // At least four lines tall even when empty, with the text starting at the top left.
        editText.setMinLines(4);
        // Typing or pasting past the cap is cut; for example, pasting 50 characters into 180 keeps
        // only the first 20.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        countText = new TextView(context);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countText.setTextColor(0xFF999999);
        countText.setGravity(Gravity.END);
        addView(countText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows "0/200" before any typing, because the watcher fires only on later changes.
        updateCount();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the filter has trimmed the input, so the count matches the text
                // shown.
                updateCount();
            }
        });
    }

    /** The text typed, as a plain string. */
    public String getText() {
        return editText.getText().toString();
    }

    private void updateCount() {
        // For example, 37 characters shows "37/200".
        countText.setText(editText.length() + "/" + MAX_LENGTH);
    }
}
