/* Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder), written for this app:
 * collects the options picker's settings and builds the OptionsPickerView. Shortened members, worked out from the
 * callers: a(int) confirm text colour, b(int) cancel text colour, c(int) title colour, a(String) title,
 * a(View.OnClickListener) cancel-button listener, a() build(). */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    protected final PickerOptions options;

    public OptionsPickerBuilder(Context context, e listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder a(int submitColor) {
        options.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder b(int cancelColor) {
        options.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder c(int titleColor) {
        options.titleColor = titleColor;
        return this;
    }

    public OptionsPickerBuilder a(String title) {
        options.title = title;
        return this;
    }

    public OptionsPickerBuilder a(View.OnClickListener cancelListener) {
        options.cancelListener = cancelListener;
        return this;
    }

    /** The caller's layout in place of the picker's top bar; customListener gets it once inflated. */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        options.layoutRes = layoutRes;
        options.customListener = customListener;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }

    public OptionsPickerView a() {
        return build();
    }
}
