/* Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written for this app: a date and
 * time picker with a wheel for each shown column (year, month, day, hours, minutes, seconds), opening on the set
 * date (or now) within the set range (or 1900-2100); confirm hands the picked date to the OnTimeSelectListener.
 * Columns not shown keep the values of the date it opened on. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar start;
    private Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createWheels() {
        start = options.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar end = options.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        } else if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }

        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Months always run 1 to 12 and days 1 to 31 in every year, unlike the library's time
        // picker, which limits the months and days of the first and last year to the start and end
        // dates; here a date outside the range is pulled back to it only when confirmed, in
        // returnData.
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int col = 0; col < 6; col++) {
            NumberPicker wheel = newWheel();
            wheel.setMinValue(min[col]);
            wheel.setMaxValue(max[col]);
            int value = selected.get(FIELDS[col]) + (col == 1 ? 1 : 0);
            wheel.setValue(value);
            wheel.setVisibility(options.type != null && col < options.type.length && options.type[col] ? View.VISIBLE : View.GONE);
            wheels[col] = wheel;
            row.addView(wheel, weighted());
        }
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> fitDays();
        wheels[0].setOnValueChangedListener(fixDays);
        wheels[1].setOnValueChangedListener(fixDays);
        fitDays();
        return row;
    }

    /** The day wheel ends at the last day of the picked month. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData(View v) {
        Calendar picked = (Calendar) selected.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int col = 0; col < 6; col++) {
            if (col == 2) {
                continue;
            }
            boolean shown = wheels[col].getVisibility() == View.VISIBLE;
            int value = shown ? wheels[col].getValue() - (col == 1 ? 1 : 0) : selected.get(FIELDS[col]);
            picked.set(FIELDS[col], value);
        }
        int day = wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && picked.before(options.startDate)) {
            picked = (Calendar) options.startDate.clone();
        } else if (options.endDate != null && picked.after(options.endDate)) {
            picked = (Calendar) options.endDate.clone();
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
