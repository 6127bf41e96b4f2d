/* Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), written for this app:
 * handed the picked date when the time picker's confirm button is pressed (declared by d.g, its shortened name). */
package com.bigkoo.pickerview.listener;

import com.bigkoo.pickerview.d.g;

public interface OnTimeSelectListener extends g {
}
