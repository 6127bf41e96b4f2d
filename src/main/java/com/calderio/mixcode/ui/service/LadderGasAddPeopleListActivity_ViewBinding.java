/*
 * Butter Knife binding for LadderGasAddPeopleListActivity. It binds the member ListView and sends
 * clicks on the submit button to onViewClicked through a debouncing listener, which drops a click
 * that comes too soon after another. unbind throws if called twice; otherwise it removes the click
 * listener and clears the stored references before the base binding unbinds.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class LadderGasAddPeopleListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LadderGasAddPeopleListActivity target;

    private View submitButton;

    @UiThread
    public LadderGasAddPeopleListActivity_ViewBinding(LadderGasAddPeopleListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.lvMultiList = Utils.findRequiredViewAsType(source, R.id.lv_multi_list, "field 'lvMultiList'", ListView.class);
        // The button is kept in a field so that unbind can detach its listener.
        submitButton = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LadderGasAddPeopleListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMultiList = null;

        submitButton.setOnClickListener(null);
        submitButton = null;

        super.unbind();
    }
}
