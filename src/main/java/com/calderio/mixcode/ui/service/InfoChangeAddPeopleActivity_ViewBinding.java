/*
 * Binds InfoChangeAddPeopleActivity's form views into its fields and sends the submit button's
 * clicks to its onViewClicked handler, undoing both in unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

public class InfoChangeAddPeopleActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private InfoChangeAddPeopleActivity target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View submitView;

  @UiThread
  public InfoChangeAddPeopleActivity_ViewBinding(InfoChangeAddPeopleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.etTransferName = Utils.findRequiredViewAsType(source, R.id.et_transfer_name, "field 'etTransferName'", EditText.class);
    target.etTransferPhone = Utils.findRequiredViewAsType(source, R.id.et_transfer_phone, "field 'etTransferPhone'", EditText.class);
    target.etTransferCard = Utils.findRequiredViewAsType(source, R.id.et_transfer_card, "field 'etTransferCard'", EditText.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    View view;
    // The submit button is wired only for clicks and is not stored in the activity; a missing id
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InfoChangeAddPeopleActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.etTransferName = null;
    target.etTransferPhone = null;
    target.etTransferCard = null;
    target.llPaperApplyPhoto = null;

    // Removing the listener drops its reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
