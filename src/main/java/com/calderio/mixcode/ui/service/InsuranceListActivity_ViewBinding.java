/*
 * Finds the RecyclerView with id rv_t in the inflated root and assigns it to the activity's rvT,
 * throwing if the layout lacks it. unbind clears that field, throws if it is called a second time,
 * and then hands off to the base binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class InsuranceListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InsuranceListActivity target;

    @UiThread
    public InsuranceListActivity_ViewBinding(InsuranceListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.rvT = Utils.findRequiredViewAsType(source, R.id.rv_t, "field 'rvT'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InsuranceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvT = null;

        super.unbind();
    }
}
