/*
 * Connects AlarmDevMainActivity to its inflated layout. rvCommont is looked up as a required
 * RecyclerView. sbtAdd is kept only for its listener and forwards debounced clicks to the
 * activity's onClick. unbind nulls target first so a second call throws, then removes the listener
 * and clears the references before the base class unbinds.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmDevMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AlarmDevMainActivity target;

    private View viewSbtAdd;

    @UiThread
    public AlarmDevMainActivity_ViewBinding(final AlarmDevMainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sbtAdd, "method 'onClick'");
        viewSbtAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmDevMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommont = null;

        // Removing the listener means a tap after unbinding no longer reaches the activity.
        viewSbtAdd.setOnClickListener(null);
        viewSbtAdd = null;

        super.unbind();
    }
}
