/* Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), written for this app:
 * collects the time picker's settings and builds the TimePickerView. Shortened members, worked out from the
 * callers: a(boolean[]) setType (shown columns), a(int) confirm text colour, b(int) cancel text colour,
 * c(int) title colour, a(Calendar) the date it opens on, a(Calendar, Calendar) the date range, a() build(). */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    protected final PickerOptions options;

    public TimePickerBuilder(Context context, g listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder a(boolean[] type) {
        return setType(type);
    }

    public TimePickerBuilder a(int submitColor) {
        options.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder b(int cancelColor) {
        options.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder c(int titleColor) {
        options.titleColor = titleColor;
        return this;
    }

    public TimePickerBuilder a(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder a(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }

    public TimePickerView a() {
        return build();
    }
}
