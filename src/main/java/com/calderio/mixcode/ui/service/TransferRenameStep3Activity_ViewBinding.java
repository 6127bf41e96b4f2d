/*
 * Connects the step-three meter-reading layout to TransferRenameStep3Activity. It fills the
 * card-number, reading, meter-image, submit and reminder fields. Clicks on the submit button and
 * on the self-photo row go to onViewClicked(View), and unbind detaches both listeners and clears
 * the fields before delegating to the base photo binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

public class TransferRenameStep3Activity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private TransferRenameStep3Activity target;

  private View viewBtnCommonSubmit;

  private View viewRlSelfTakephoto;

  @UiThread
  public TransferRenameStep3Activity_ViewBinding(final TransferRenameStep3Activity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.etTransferRead = Utils.findRequiredViewAsType(source, R.id.et_transfer_read, "field 'etTransferRead'", EditText.class);
    target.imgTransferMeter = Utils.findRequiredViewAsType(source, R.id.img_transfer_meter, "field 'imgTransferMeter'", ImageView.class);
    // One lookup serves both the typed field and the listener. The debouncing listener debounces
    // repeated taps on submit.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    viewBtnCommonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up between the two listener bindings; the order does not matter as long as the
    // constructor finishes before the activity reads its fields.
    target.tvTransferReminder = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reminder, "field 'tvTransferReminder'", TextView.class);
    // The photo row has no activity field; it is kept here only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "method 'onViewClicked'");
    viewRlSelfTakephoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferRenameStep3Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.etTransferRead = null;
    target.imgTransferMeter = null;
    target.btnCommonSubmit = null;
    target.tvTransferReminder = null;

    // Listeners are removed before the references are dropped, so no later click can reach the
    // released activity.
    viewBtnCommonSubmit.setOnClickListener(null);
    viewBtnCommonSubmit = null;
    viewRlSelfTakephoto.setOnClickListener(null);
    viewRlSelfTakephoto = null;

    super.unbind();
  }
}
