/*
 * Wires the views and clicks of EmployeeIdentifyActivity. It binds the code field and the submit
 * button. Clicks on the submit button and the scan layout go to onViewClicked through debouncing
 * listeners. Both clicked views are kept so that unbind can detach their listeners before dropping
 * them.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class EmployeeIdentifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmployeeIdentifyActivity target;

  private View submitView;

  private View scanView;

  @UiThread
  public EmployeeIdentifyActivity_ViewBinding(final EmployeeIdentifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    // castView type-checks the view that was already found as a Button, so one lookup serves both
    // the field and the click listener.
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutScan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnCommonSubmit = null;

    // Detaching the listeners lets the views release the anonymous classes that capture target.
    submitView.setOnClickListener(null);
    submitView = null;
    scanView.setOnClickListener(null);
    scanView = null;

    super.unbind();
  }
}
