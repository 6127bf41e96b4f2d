/*
 * Connects TransferRenameActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds each required view by id, casts it and stores it on the target. The submit
 * button, certificate image, card switch and notice views get listeners that all call
 * onViewClicked, and these four views are kept so unbind can detach them. unbind clears the
 * target's fields and listeners first and the base class bindings last.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class TransferRenameActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which marks the binding as cleared.
   */
  private TransferRenameActivity target;

  /**
   * Clickable views are kept here only so their listeners can be removed in unbind.
   */
  private View viewBtnCommonSubmit;

  private View viewImgTransferCertificate;

  private View viewTvCommonCardSwitch;

  private View viewTvNoticeName;

  @UiThread
  public TransferRenameActivity_ViewBinding(final TransferRenameActivity target, View source) {
    // The base class binds its own views before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, and the quoted text names the field
    // in that message.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.rdbTransfer = Utils.findRequiredViewAsType(source, R.id.rdb_transfer, "field 'rdbTransfer'", RadioButton.class);
    target.rdbRename = Utils.findRequiredViewAsType(source, R.id.rdb_rename, "field 'rdbRename'", RadioButton.class);
    target.rgpTransferName = Utils.findRequiredViewAsType(source, R.id.rgp_transfer_name, "field 'rgpTransferName'", RadioGroup.class);
    target.stvTransferName = Utils.findRequiredViewAsType(source, R.id.stv_transfer_name, "field 'stvTransferName'", SuperTextView.class);
    target.stvTransferAddress = Utils.findRequiredViewAsType(source, R.id.stv_transfer_address, "field 'stvTransferAddress'", SuperTextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    viewBtnCommonSubmit = view;
    // The debouncing listener drops a click that comes in before the previous one has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_transfer_certificate, "field 'imgTransferCertificate' and method 'onViewClicked'");
    target.imgTransferCertificate = Utils.castView(view, R.id.img_transfer_certificate, "field 'imgTransferCertificate'", ImageView.class);
    viewImgTransferCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // The card switch and notice views are click targets only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
    viewTvCommonCardSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
    viewTvNoticeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferRenameActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.rdbTransfer = null;
    target.rdbRename = null;
    target.rgpTransferName = null;
    target.stvTransferName = null;
    target.stvTransferAddress = null;
    target.btnCommonSubmit = null;
    target.imgTransferCertificate = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.imgLayout = null;
    target.llPaperApplyPhoto = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    viewBtnCommonSubmit.setOnClickListener(null);
    viewBtnCommonSubmit = null;
    viewImgTransferCertificate.setOnClickListener(null);
    viewImgTransferCertificate = null;
    viewTvCommonCardSwitch.setOnClickListener(null);
    viewTvCommonCardSwitch = null;
    viewTvNoticeName.setOnClickListener(null);
    viewTvNoticeName = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
