/*
 * Binds the evaluation screen's root layout and submit button onto BrightCardEvaluateActivity and
 * routes submit taps to its onViewClicked. unbind undoes this and then lets the photo base binding
 * release its own views.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

public class BrightCardEvaluateActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    private BrightCardEvaluateActivity target;

    /**
     * Kept so unbind can detach the click listener it set on the submit button.
     */
    private View viewSubmit;

    @UiThread
    public BrightCardEvaluateActivity_ViewBinding(final BrightCardEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        View view;
        // The view is looked up once and used both as the typed button field and as the click
        // source; a missing id throws here at bind time.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BrightCardEvaluateActivity target = this.target;
        // A second unbind call fails here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.btnCommonSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        super.unbind();
    }
}
