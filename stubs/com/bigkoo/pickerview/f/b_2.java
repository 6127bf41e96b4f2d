/* Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), under the shortened name
 * com.bigkoo.pickerview.f.b_2 that the app's code uses, written for this app: the options picker itself (a(List)
 * setPicker, j() show), as built by b.a_2. */
package com.bigkoo.pickerview.f;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class b_2 extends OptionsPickerView {
    public b_2(PickerOptions options) {
        super(options);
    }
}
