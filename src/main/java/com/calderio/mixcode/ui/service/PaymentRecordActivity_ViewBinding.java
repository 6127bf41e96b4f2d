/*
 * Binds the payment record activity's recycler view by id on top of the parent binding, and clears
 * it again on unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class PaymentRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaymentRecordActivity target;

    @UiThread
    public PaymentRecordActivity_ViewBinding(PaymentRecordActivity paymentRecordActivity, View view) {
        super(paymentRecordActivity, view);
        this.target = paymentRecordActivity;
        paymentRecordActivity.rvCommonList = Utils.findRequiredViewAsType(view, R.id.rv_commont, "field 'rvCommonList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaymentRecordActivity paymentRecordActivity = this.target;
        if (paymentRecordActivity != null) {
            // Nulled first, so a second unbind reaches the throw below.
            this.target = null;
            paymentRecordActivity.rvCommonList = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
