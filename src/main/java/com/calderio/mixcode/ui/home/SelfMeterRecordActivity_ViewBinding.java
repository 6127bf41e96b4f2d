/*
 * Connects SelfMeterRecordActivity's rvCommont field to the RecyclerView in its layout, alongside
 * the base activity's bindings, and clears it again in unbind.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class SelfMeterRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelfMeterRecordActivity target;

    @UiThread
    public SelfMeterRecordActivity_ViewBinding(SelfMeterRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails at construction if the layout lacks rv_commont or it is not a RecyclerView.
        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelfMeterRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw rather than run twice.
        this.target = null;

        target.rvCommont = null;

        super.unbind();
    }
}
