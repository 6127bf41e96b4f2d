/* Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), written for this
 * app: handed the picked positions when the options picker's confirm button is pressed. It is also a d.e (its
 * shortened name, whose a(...) calls onOptionsSelect). */
package com.bigkoo.pickerview.listener;

import android.view.View;

import com.bigkoo.pickerview.d.e;

public interface OnOptionsSelectListener extends e {
    void onOptionsSelect(int options1, int options2, int options3, View v);

    @Override
    default void a(int options1, int options2, int options3, View v) {
        onOptionsSelect(options1, options2, options3, v);
    }
}
