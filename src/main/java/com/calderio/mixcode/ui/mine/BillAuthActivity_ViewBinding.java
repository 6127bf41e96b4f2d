/*
 * Connects BillAuthActivity's annotated fields to the views in its layout by ID, and routes taps
 * on the submit button to onViewClicked through a debouncing listener. Each lookup is required, so
 * construction fails when an ID is absent from the layout. unbind reverses this work, clearing the
 * fields and the listener before it hands off to the base binding.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class BillAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BillAuthActivity target;

    /**
     * Kept only so that unbind can detach the listener from the submit button.
     */
    private View viewSubmit;

    @UiThread
    public BillAuthActivity_ViewBinding(final BillAuthActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.stAuthCardnum = Utils.findRequiredViewAsType(source, R.id.st_auth_cardnum, "field 'stAuthCardnum'", SuperTextView.class);
        target.stAuthUsername = Utils.findRequiredViewAsType(source, R.id.st_auth_username, "field 'stAuthUsername'", SuperTextView.class);
        target.stAuthAddress = Utils.findRequiredViewAsType(source, R.id.st_auth_address, "field 'stAuthAddress'", SuperTextView.class);
        target.etAuthYear = Utils.findRequiredViewAsType(source, R.id.et_auth_year, "field 'etAuthYear'", EditText.class);
        target.etAuthMonth = Utils.findRequiredViewAsType(source, R.id.et_auth_month, "field 'etAuthMonth'", EditText.class);
        target.etAuthMoney = Utils.findRequiredViewAsType(source, R.id.et_auth_money, "field 'etAuthMoney'", EditText.class);
        target.spAuthRelation = Utils.findRequiredViewAsType(source, R.id.sp_auth_relation, "field 'spAuthRelation'", Spinner.class);
        // The button has no field in the activity, so the view is held here instead.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BillAuthActivity target = this.target;
        // Because target is nulled first, a second unbind call throws this exception instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stAuthCardnum = null;
        target.stAuthUsername = null;
        target.stAuthAddress = null;
        target.etAuthYear = null;
        target.etAuthMonth = null;
        target.etAuthMoney = null;
        target.spAuthRelation = null;

        // The listener is removed so the button no longer calls into the activity after unbinding.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        super.unbind();
    }
}
