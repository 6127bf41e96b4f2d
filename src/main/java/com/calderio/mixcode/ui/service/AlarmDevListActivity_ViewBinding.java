/*
 * Binds AlarmDevListActivity's rvCommont field to the rv_commont RecyclerView of the inflated
 * layout, failing if that view is missing. unbind clears the field before the base class unbinds,
 * and a second call throws because target is nulled on the first.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmDevListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AlarmDevListActivity target;

    @UiThread
    public AlarmDevListActivity_ViewBinding(AlarmDevListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AlarmDevListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;

        super.unbind();
    }
}
