/*
 * Connects a MultiPopStep2Activity to its layout by storing two text views, three edit texts and
 * the submit button in the activity's fields, and routes submit clicks to the activity's
 * onViewClicked. unbind reverses this: it nulls those fields, detaches the listener and then lets
 * the base binding clean up.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MultiPopStep2Activity_ViewBinding extends BaseActivity_ViewBinding {
    private MultiPopStep2Activity target;

    /**
     * Retained solely so unbind can remove the submit listener.
     */
    private View submitView;

    @UiThread
    public MultiPopStep2Activity_ViewBinding(final MultiPopStep2Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Unlike the first step, the card switch view here is only stored and gets no click
        // handler.
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        target.tvCommonCardSwitch = Utils.findRequiredViewAsType(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        target.etMultiName = Utils.findRequiredViewAsType(source, R.id.et_multi_name, "field 'etMultiName'", EditText.class);
        target.etMultiPhone = Utils.findRequiredViewAsType(source, R.id.et_multi_phone, "field 'etMultiPhone'", EditText.class);
        target.etMultiPopulation = Utils.findRequiredViewAsType(source, R.id.et_multi_population, "field 'etMultiPopulation'", EditText.class);
        // The submit view is looked up once and used both for the field, through a type-checked
        // cast, and for the listener.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MultiPopStep2Activity target = this.target;
        // Calling unbind again after a completed unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.tvCommonCardSwitch = null;
        target.etMultiName = null;
        target.etMultiPhone = null;
        target.etMultiPopulation = null;
        target.btnCommonSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
