/*
 * Finds the recycler view of HdNoticeListActivity in the source view and stores it in hdNoticeRv,
 * then nulls it on unbind. The base binding runs before the lookup and again after the clearing.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class HdNoticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HdNoticeListActivity target;

    @UiThread
    public HdNoticeListActivity_ViewBinding(HdNoticeListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws at bind time if the layout lacks hd_notice_rv or that view is not a RecyclerView.
        target.hdNoticeRv = Utils.findRequiredViewAsType(source, R.id.hd_notice_rv, "field 'hdNoticeRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HdNoticeListActivity target = this.target;
        // target doubles as the bound flag: it is nulled here, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hdNoticeRv = null;

        super.unbind();
    }
}
