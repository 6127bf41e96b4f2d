/* Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), written for this
 * app: handed the picked positions when the options picker's confirm button is pressed. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
