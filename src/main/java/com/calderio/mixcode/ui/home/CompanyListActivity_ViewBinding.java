/*
 * Finds the recycler view and root layout of CompanyListActivity in the source view and stores
 * them in its fields, then nulls them on unbind. The base binding binds the inherited views first
 * and clears them last.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class CompanyListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompanyListActivity target;

    @UiThread
    public CompanyListActivity_ViewBinding(CompanyListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails at bind time if the layout lacks the id or the view has another class; the quoted
        // field name goes into that error message.
        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", NestRecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CompanyListActivity target = this.target;
        // target doubles as the bound flag: it is nulled below, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompany = null;
        target.rlRoot = null;

        super.unbind();
    }
}
