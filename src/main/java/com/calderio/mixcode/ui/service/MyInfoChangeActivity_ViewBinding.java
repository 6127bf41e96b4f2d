/*
 * Binds the RecyclerView of MyInfoChangeActivity on top of the base binding and clears it in
 * unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew_ViewBinding;

public class MyInfoChangeActivity_ViewBinding extends BaseActivityNew_ViewBinding {
    /**
     * target5 is this class's own reference to the activity, kept apart from the base binding's,
     * and is nulled first in unbind.
     */
    private MyInfoChangeActivity target5;

    @UiThread
    public MyInfoChangeActivity_ViewBinding(MyInfoChangeActivity target, View source) {
        super(target, source);

        target5 = target;

        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyInfoChangeActivity target = this.target5;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target5 = null;

        target.rvCommont = null;

        super.unbind();
    }
}
