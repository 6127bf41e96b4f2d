/*
 * Connects AlarmDevEditeActivity to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the matching activity field, and routes clicks on tvFamily, sbtDel and
 * sbtSave to the activity's single onClick, which tells them apart by view id. unbind undoes all
 * of this.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmDevEditeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AlarmDevEditeActivity target;

    private View viewSbtDel;
    private View viewSbtSave;
    private View viewTvFamily;

    /**
     * Every lookup is required, so an id missing from the layout raises an error naming the field
     * or method; sbtSave has no activity field and is held here only so its listener can be
     * removed.
     */
    @UiThread
    public AlarmDevEditeActivity_ViewBinding(final AlarmDevEditeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etDevName = Utils.findRequiredViewAsType(source, R.id.etDevName, "field 'etDevName'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvFamily, "field 'tvFamily' and method 'onClick'");
        target.tvFamily = Utils.castView(view, R.id.tvFamily, "field 'tvFamily'", TextView.class);
        viewTvFamily = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
        // double tap on save or delete reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etDevCode = Utils.findRequiredViewAsType(source, R.id.etDevCode, "field 'etDevCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sbtDel, "field 'sbtDel' and method 'onClick'");
        target.sbtDel = Utils.castView(view, R.id.sbtDel, "field 'sbtDel'", SuperButton.class);
        viewSbtDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbtSave, "method 'onClick'");
        viewSbtSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmDevEditeActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDevName = null;
        target.tvFamily = null;
        target.etDevCode = null;
        target.sbtDel = null;

        // Each listener is removed before its reference is dropped, so a late tap no longer calls
        // into an activity that has been unbound.
        viewTvFamily.setOnClickListener(null);
        viewTvFamily = null;
        viewSbtDel.setOnClickListener(null);
        viewSbtDel = null;
        viewSbtSave.setOnClickListener(null);
        viewSbtSave = null;

        // The base class unbinds its own views last, after this class has cleared its fields.
        super.unbind();
    }
}
