/* Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), under the shortened name
 * com.bigkoo.pickerview.d.e that the app's code uses, written for this app: a(options1, options2, options3, v)
 * is onOptionsSelect, handed the picked positions when the options picker's confirm button is pressed. */
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e {
    void a(int options1, int options2, int options3, View v);
}
