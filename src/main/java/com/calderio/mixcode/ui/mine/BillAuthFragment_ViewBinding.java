/*
 * Binds BillAuthFragment's code field, company field and default checkbox to their layout views by
 * ID. Taps on the company field and on the submit button both go to the fragment's single
 * onViewClicked, which tells them apart by view ID. unbind clears the fields and detaches both
 * listeners, then delegates to the base binding.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

public class BillAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BillAuthFragment target;

    /**
     * The company field is both a bound field and a click source, so the raw view is kept here so
     * its listener can be removed later.
     */
    private View viewAuthCompany;

    private View viewSubmit;

    @UiThread
    public BillAuthFragment_ViewBinding(final BillAuthFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_auth_company, "field 'etAuthCompany' and method 'onViewClicked'");
        // The view that was already found is cast rather than looked up again, so the field and
        // the listener share one view.
        target.etAuthCompany = Utils.castView(view, R.id.et_auth_company, "field 'etAuthCompany'", EditText.class);
        viewAuthCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ckDefault = Utils.findRequiredViewAsType(source, R.id.ckDefault, "field 'ckDefault'", CheckBox.class);
        // The submit button has no field in the fragment and is held only in viewSubmit.
        view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillAuthFragment target = this.target;
        // target is cleared first, so a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAuthCode = null;
        target.etAuthCompany = null;
        target.ckDefault = null;

        // Both listeners are detached before the base unbind, so neither view can call into the
        // fragment afterwards.
        viewAuthCompany.setOnClickListener(null);
        viewAuthCompany = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        super.unbind();
    }
}
