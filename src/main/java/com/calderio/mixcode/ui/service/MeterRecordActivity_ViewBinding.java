/*
 * Attaches the RecyclerView with id rv_commont to MeterRecordActivity's rvCommont field after the
 * base binding runs. unbind clears that field and then calls the base unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MeterRecordActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MeterRecordActivity target;

    @UiThread
    public MeterRecordActivity_ViewBinding(MeterRecordActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeterRecordActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;
        super.unbind();
    }
}
