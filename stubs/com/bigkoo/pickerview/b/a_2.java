/* Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), under the shortened name
 * com.bigkoo.pickerview.b.a_2 that the app's code uses, written for this app: the same builder as
 * builder.OptionsPickerBuilder, whose a() (build) gives the picker as f.b_2. */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.d.e;

public class a_2 extends OptionsPickerBuilder {
    public a_2(Context context, e listener) {
        super(context, listener);
    }

    @Override
    public com.bigkoo.pickerview.f.b_2 a() {
        return new com.bigkoo.pickerview.f.b_2(options);
    }
}
