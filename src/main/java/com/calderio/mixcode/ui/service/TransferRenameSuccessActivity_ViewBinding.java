/*
 * Connects the success screen's layout to TransferRenameSuccessActivity. It fills the submit
 * button, the type row and the text fields. A submit click goes to the activity's no-argument
 * onViewClicked. unbind clears the fields, removes that listener and then unbinds the base
 * activity binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class TransferRenameSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransferRenameSuccessActivity target;

  private View viewBtnCommonSubmit;

  @UiThread
  public TransferRenameSuccessActivity_ViewBinding(final TransferRenameSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    viewBtnCommonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    // These views are only written into fields. initView reads them to switch visibility and text,
    // so they must be bound before it runs.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCompletion = Utils.findRequiredViewAsType(source, R.id.tv_completion, "field 'tvCompletion'", TextView.class);
    target.tvTransferInfo = Utils.findRequiredViewAsType(source, R.id.tv_transfer_info, "field 'tvTransferInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferRenameSuccessActivity target = this.target;
    // The guard makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommonSubmit = null;
    target.rlType = null;
    target.tvType = null;
    target.tvCompletion = null;
    target.tvTransferInfo = null;

    // The listener is removed before the reference is dropped, so a late click cannot reach the
    // released activity.
    viewBtnCommonSubmit.setOnClickListener(null);
    viewBtnCommonSubmit = null;

    super.unbind();
  }
}
