/*
 * Connects a MultiPopSuccessActivity's submit button to its field and to the activity's
 * no-argument onViewClicked, and undoes both in unbind before the base binding cleans up.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MultiPopSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MultiPopSuccessActivity target;

    /**
     * Kept only so unbind can detach the listener.
     */
    private View submitView;

    @UiThread
    public MultiPopSuccessActivity_ViewBinding(final MultiPopSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, since the target handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MultiPopSuccessActivity target = this.target;
        // Throws if the bindings were already cleared by an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCommonSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
