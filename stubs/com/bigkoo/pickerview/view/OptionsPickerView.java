/* Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), written for this app: a picker
 * with a wheel over the items of setPicker (shown by their text), and with a second list a second wheel over the
 * sub-items of the item picked in the first; confirm hands the picked positions to the OnOptionsSelectListener
 * (none when there are no items). */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> items) {
        setPicker(items, null);
    }

    public void setPicker(List<?> items1, List<? extends List<?>> items2) {
        this.items1 = items1 == null ? Collections.emptyList() : items1;
        this.items2 = items2;
        if (wheel1 != null) {
            fill(wheel1, this.items1);
            fillSecond();
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
            return;
        }
        String[] texts = new String[items.size()];
        for (int k = 0; k < texts.length; k++) {
            texts[k] = String.valueOf(items.get(k));
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    private void fillSecond() {
        if (items2 == null) {
            wheel2.setVisibility(View.GONE);
            return;
        }
        wheel2.setVisibility(View.VISIBLE);
        int first = wheel1.getValue();
        fill(wheel2, first < items2.size() ? items2.get(first) : null);
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel();
        wheel2 = newWheel();
        row.addView(wheel1, weighted());
        row.addView(wheel2, weighted());
        fill(wheel1, items1);
        fillSecond();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        return row;
    }

    @Override
    protected void returnData(View v) {
        if (items1.isEmpty() || options.optionsSelectListener == null) {
            return;
        }
        int second = items2 != null ? wheel2.getValue() : 0;
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), second, 0, v);
    }
}
