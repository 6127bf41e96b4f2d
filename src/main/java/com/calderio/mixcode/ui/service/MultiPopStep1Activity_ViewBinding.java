/*
 * Connects a MultiPopStep1Activity to its inflated layout. The constructor stores four text views,
 * a submit button, a check box and a linear layout in the activity's fields, then attaches click
 * handlers to three views, and all of them forward to the activity's onViewClicked. The view
 * references kept here exist only so that unbind can remove those listeners later. The base
 * binding is set up first in the constructor and torn down last in unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class MultiPopStep1Activity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private MultiPopStep1Activity target;

    /**
     * Kept only to detach the click listener in unbind; the card switch and notice name views
     * below serve the same purpose.
     */
    private View submitView;

    private View cardSwitchView;

    private View noticeNameView;

    @UiThread
    public MultiPopStep1Activity_ViewBinding(final MultiPopStep1Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent from the layout
        // or the view has another type.
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        target.stvMultiName = Utils.findRequiredViewAsType(source, R.id.stv_multi_name, "field 'stvMultiName'", SuperTextView.class);
        target.stvMultiCard = Utils.findRequiredViewAsType(source, R.id.stv_multi_card, "field 'stvMultiCard'", SuperTextView.class);
        target.stvMultiAddress = Utils.findRequiredViewAsType(source, R.id.stv_multi_address, "field 'stvMultiAddress'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        submitView = view;
        // The debouncing listener drops repeat taps that land while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
        target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);

        // These two views get only a listener, not a field; the activity tells them apart by the
        // view id passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
        cardSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
        noticeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MultiPopStep1Activity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.stvMultiName = null;
        target.stvMultiCard = null;
        target.stvMultiAddress = null;
        target.btnCommonSubmit = null;
        target.ckSelect = null;
        target.layoutXY = null;

        submitView.setOnClickListener(null);
        submitView = null;
        cardSwitchView.setOnClickListener(null);
        cardSwitchView = null;
        noticeNameView.setOnClickListener(null);
        noticeNameView = null;

        super.unbind();
    }
}
