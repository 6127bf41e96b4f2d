/* Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), under the shortened name
 * com.bigkoo.pickerview.d.g that the app's code uses, written for this app: handed the picked date when the time
 * picker's confirm button is pressed. listener.OnTimeSelectListener is the same. */
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface g {
    void onTimeSelect(Date date, View v);
}
