/* Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), written for this app: given
 * the picker's own top layout (OptionsPickerBuilder.setLayoutRes) once it is inflated, to wire its views. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
