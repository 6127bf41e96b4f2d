/*
 * Binds the list and scroll views of InvoiceOpenFragment after the base fragment binding, and
 * clears them again in `unbind`. A second `unbind` throws IllegalStateException.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class InvoiceOpenFragment_ViewBinding extends BaseFragment_ViewBinding {
    private InvoiceOpenFragment target;

    @UiThread
    public InvoiceOpenFragment_ViewBinding(InvoiceOpenFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
        target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        InvoiceOpenFragment target = this.target;
        // The target is nulled first, so a repeated call is caught before anything else is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;
        target.svCommont = null;

        super.unbind();
    }

}
