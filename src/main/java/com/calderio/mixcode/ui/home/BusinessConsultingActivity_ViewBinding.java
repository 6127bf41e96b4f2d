/*
 * Connects the business-leaving button of BusinessConsultingActivity to its onViewClicked method
 * without binding any view fields, and removes that listener again on unbind.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class BusinessConsultingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BusinessConsultingActivity target;

    /**
     * Held only so unbind can clear the listener set below.
     */
    private View viewBusinessLeaving;

    @UiThread
    public BusinessConsultingActivity_ViewBinding(final BusinessConsultingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_business_leaving, "method 'onViewClicked'");
        viewBusinessLeaving = view;
        // The debouncing listener keeps rapid repeat taps from each starting the message screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws; the base binding is released last, after the listener is
        // removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewBusinessLeaving.setOnClickListener(null);
        viewBusinessLeaving = null;

        super.unbind();
    }
}
