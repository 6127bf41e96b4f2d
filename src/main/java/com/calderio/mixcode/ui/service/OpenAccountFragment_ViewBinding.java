/*
 * Binds OpenAccountFragment's views and click handling. The constructor looks up each required
 * view in source by id, assigns it to the fragment's field, and gives the four clickable views a
 * debouncing listener that forwards to addClick. It keeps those clickable views so unbind can
 * remove their listeners. unbind clears the fragment fields and listeners and then calls super,
 * and a second unbind throws because the fragment reference is already null.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

/**
 * 功    能:开户申请
 */
public class OpenAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * A non-null value means the bindings are live. unbind uses null as the "already cleared"
     * marker.
     */
    private OpenAccountFragment fragment;
    /**
     * Holds the left photo area so unbind can remove its listener.
     */
    private View addView;

    @UiThread
    public OpenAccountFragment_ViewBinding(final OpenAccountFragment fragment, View source) {
        // The base class binds its own views before the fields here are assigned.
        super(fragment, source);
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted description names the field in that error.
        fragment.openAccountName = Utils.findRequiredViewAsType(source, R.id.open_account_name, "field 'openAccountName'", EditText.class);
        fragment.openAccountTel = Utils.findRequiredViewAsType(source, R.id.open_account_tel, "field 'openAccountTel'", EditText.class);
        fragment.openAccountCode = Utils.findRequiredViewAsType(source, R.id.open_account_code, "field 'openAccountCode'", EditText.class);
        fragment.openAccountAddress = Utils.findRequiredViewAsType(source, R.id.open_account_address, "field 'openAccountAddress'", EditText.class);
        fragment.tvHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_l, "field 'tvHeatTakephotoL'", TextView.class);
        fragment.imgHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_l, "field 'imgHeatTakephotoL'", ImageView.class);
        // One lookup serves both the field and the click target, and castView then checks the
        // type.
        View view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL' and method 'addClick'");
        fragment.rlHeatTakephotoL = Utils.castView(view, R.id.rl_heat_takephoto_l, "field 'rlHeatTakephotoL'", RelativeLayout.class);
        this.addView = view;
        // Click bursts are suppressed, so a quick double tap does not run addClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClick(v);
            }
        });
        fragment.tvHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.tv_heat_takephoto_r, "field 'tvHeatTakephotoR'", TextView.class);
        fragment.imgHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_r, "field 'imgHeatTakephotoR'", ImageView.class);
        fragment.imgHeatTakephotoT = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_t, "field 'imgHeatTakephotoT'", ImageView.class);
        View rightView = Utils.findRequiredView(source, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR' and method 'addClick'");
        fragment.rlHeatTakephotoR = Utils.castView(rightView, R.id.rl_heat_takephoto_r, "field 'rlHeatTakephotoR'", RelativeLayout.class);
        this.rightPhotoView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClick(v);
            }
        });
        View submitButton = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'addClick'");
        fragment.btnCommonSubmit = Utils.castView(submitButton, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
        this.submitView = submitButton;
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClick(v);
            }
        });
        fragment.openAccountReminder = Utils.findRequiredViewAsType(source, R.id.open_account_reminder, "field 'openAccountReminder'", TextView.class);
        fragment.title = Utils.findRequiredViewAsType(source, R.id.open_account_reminder_title, "field 'title'", TextView.class);
        // The top photo area has no field, only a click binding, so the description names just the
        // method.
        View topView = Utils.findRequiredView(source, R.id.rl_heat_takephoto_t, "method 'addClick'");
        this.topPhotoView = topView;
        topView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.addClick(v);
            }
        });
    }

    /**
     * Declared after the constructor but assigned within it. They hold the remaining clickable
     * views for unbind.
     */
    private View rightPhotoView;
    private View submitView;
    private View topPhotoView;

    @Override
    public void unbind() {
        OpenAccountFragment fragment = this.fragment;
        // Calling unbind twice fails here instead of setting fields on an already released
        // fragment.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind call hits the guard above.
            this.fragment = null;
            fragment.openAccountName = null;
            fragment.openAccountTel = null;
            fragment.openAccountCode = null;
            fragment.openAccountAddress = null;
            fragment.tvHeatTakephotoL = null;
            fragment.imgHeatTakephotoL = null;
            fragment.rlHeatTakephotoL = null;
            fragment.tvHeatTakephotoR = null;
            fragment.imgHeatTakephotoR = null;
            fragment.imgHeatTakephotoT = null;
            fragment.rlHeatTakephotoR = null;
            fragment.btnCommonSubmit = null;
            fragment.openAccountReminder = null;
            fragment.title = null;
            // Removing the listeners stops the views from keeping a reference to the fragment.
            this.addView.setOnClickListener(null);
            this.addView = null;
            this.rightPhotoView.setOnClickListener(null);
            this.rightPhotoView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.topPhotoView.setOnClickListener(null);
            this.topPhotoView = null;
            // The base class unbinds last, after this class's fields are cleared.
            super.unbind();
        }
    }
}
