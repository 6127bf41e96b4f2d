/* Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview), under the shortened name
 * com.bigkoo.pickerview.b.b_2 that the app's code uses, written for this app: the same builder as
 * builder.TimePickerBuilder. */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.d.g;

public class b_2 extends TimePickerBuilder {
    public b_2(Context context, g listener) {
        super(context, listener);
    }
}
