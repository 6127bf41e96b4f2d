/*
 * Butter Knife binding for GasQueryActivity. The constructor finds the three text fields and the
 * submit button in the source view and stores them in the activity. It also routes button clicks
 * to onViewClicked. unbind clears those fields, detaches the click listener and then calls the
 * parent unbind; a second unbind throws.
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

public class GasQueryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GasQueryActivity target;

  private View submitView;

  @UiThread
  public GasQueryActivity_ViewBinding(final GasQueryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etGasqueryName = Utils.findRequiredViewAsType(source, R.id.et_gasquery_name, "field 'etGasqueryName'", EditText.class);
    target.etGasqueryCard = Utils.findRequiredViewAsType(source, R.id.et_gasquery_card, "field 'etGasqueryCard'", EditText.class);
    target.etGasqueryPhone = Utils.findRequiredViewAsType(source, R.id.et_gasquery_phone, "field 'etGasqueryPhone'", EditText.class);
    // findRequiredView throws if the id is missing. The raw view is kept as submitView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GasQueryActivity target = this.target;
    // target is nulled on the first call, which makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGasqueryName = null;
    target.etGasqueryCard = null;
    target.etGasqueryPhone = null;
    target.btnCommonSubmit = null;

    // Detaching the listener drops its hold on the activity, which the anonymous listener keeps
    // through target.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
