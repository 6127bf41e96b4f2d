/*
 * Binds the list view and submit button of the member list screen to MultiPopListActivity, after
 * the base binding has bound its own views. A debounced listener sends submit clicks to the
 * no-argument onViewClicked(). unbind nulls the two fields, removes the listener and then calls
 * the base unbind. A second unbind throws IllegalStateException.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

/**
 * 文件描述: 多人口 列表-Activity_ViewBinding
 */
public class MultiPopListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MultiPopListActivity target;
    /**
     * The submit button is stored separately so unbind can remove its listener after the activity
     * field has been nulled.
     */
    private View viewBtnCommonSubmit;

    @UiThread
    public MultiPopListActivity_ViewBinding(final MultiPopListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.lvMultiList = Utils.findRequiredViewAsType(source, R.id.lv_multi_list, "field 'lvMultiList'", ListView.class);
        View view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        viewBtnCommonSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MultiPopListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMultiList = null;
        target.btnCommonSubmit = null;

        viewBtnCommonSubmit.setOnClickListener(null);
        viewBtnCommonSubmit = null;

        super.unbind();
    }
}
