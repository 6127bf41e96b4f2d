/*
 * Binds HeatingHistoryActivity's recycler view field by id when constructed, and sets it back to
 * null on unbind. The base binding handles the inherited views. After one unbind, the binding
 * can't be unbound again.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class HeatingHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HeatingHistoryActivity target;


    @UiThread
    public HeatingHistoryActivity_ViewBinding(HeatingHistoryActivity target, View source) {
        // The base class views are bound first.
        super(target, source);
        this.target = target;

        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HeatingHistoryActivity target = this.target;
        // A repeated unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;

        super.unbind();
    }
}
