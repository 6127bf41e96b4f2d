/*
 * Edit field for money amounts that always applies DecimalInputFilter and a 10-character limit.
 */
package com.calderio.mixcode.ui.mall.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

public class MoneyEdit extends AppCompatEditText {
    public MoneyEdit(Context context) {
        super(context);
    }

    public MoneyEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Any filters passed in are discarded in favour of these two.
        filters = new InputFilter[]{new DecimalInputFilter(), new InputFilter.LengthFilter(10)};
        super.setFilters(filters);
    }
}
