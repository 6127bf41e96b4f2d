/* Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), written for this app: the
 * settings a picker builder collects and hands to the picker it builds. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Shown columns: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int submitColor;
    public int cancelColor;
    public int titleColor;
    public String title;
    public View.OnClickListener cancelListener;
    public int layoutRes;
    public CustomListener customListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
