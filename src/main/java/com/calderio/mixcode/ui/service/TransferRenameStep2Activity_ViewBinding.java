/*
 * Connects the step-two transfer and rename screen's layout to its activity. The constructor finds
 * each required view by id and writes it into the activity's fields. It also sends clicks from the
 * submit button and from the left and right photo rows to the activity's single
 * onViewClicked(View), which tells them apart by view id. The three clickable views are kept in
 * fields so that unbind can detach their listeners. unbind then clears every reference and finally
 * hands off to the base binding.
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

public class TransferRenameStep2Activity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value is what makes a second unbind fail.
   */
  private TransferRenameStep2Activity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View viewBtnCommonSubmit;

  private View viewRlTransferTakephotoL;

  private View viewRlTransferTakephotoR;

  @UiThread
  public TransferRenameStep2Activity_ViewBinding(final TransferRenameStep2Activity target,
      View source) {
    // The base binding runs first and binds the views the base photo activity declares; this class
    // adds only the views of this screen.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the inflated layout or the view is
    // of another type, so a layout change that drops one of these ids fails here at bind time.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.etTransferCard = Utils.findRequiredViewAsType(source, R.id.et_transfer_card, "field 'etTransferCard'", EditText.class);
    target.tvTransferTakephotoL = Utils.findRequiredViewAsType(source, R.id.tv_transfer_takephoto_l, "field 'tvTransferTakephotoL'", TextView.class);
    target.imgTransferTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_transfer_takephoto_l, "field 'imgTransferTakephotoL'", ImageView.class);
    target.tvTransferTakephotoR = Utils.findRequiredViewAsType(source, R.id.tv_transfer_takephoto_r, "field 'tvTransferTakephotoR'", TextView.class);
    target.imgTransferTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_transfer_takephoto_r, "field 'imgTransferTakephotoR'", ImageView.class);
    // One lookup serves two purposes: castView turns the view into the typed field, and the same
    // View object receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    viewBtnCommonSubmit = view;
    // ButterKnife's DebouncingOnClickListener debounces repeated taps, so a quick double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The photo rows have no field in the activity; they are looked up only so they can get a
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_transfer_takephoto_l, "method 'onViewClicked'");
    viewRlTransferTakephotoL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transfer_takephoto_r, "method 'onViewClicked'");
    viewRlTransferTakephotoR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferRenameStep2Activity target = this.target;
    // A second call throws instead of quietly running twice, so the activity must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call meets the guard above.
    this.target = null;

    target.tvCommonCardNum = null;
    target.etTransferCard = null;
    target.tvTransferTakephotoL = null;
    target.imgTransferTakephotoL = null;
    target.tvTransferTakephotoR = null;
    target.imgTransferTakephotoR = null;
    target.btnCommonSubmit = null;

    // Listeners are removed before the view references are dropped; afterwards a click can no
    // longer reach an activity that is being torn down.
    viewBtnCommonSubmit.setOnClickListener(null);
    viewBtnCommonSubmit = null;
    viewRlTransferTakephotoL.setOnClickListener(null);
    viewRlTransferTakephotoL = null;
    viewRlTransferTakephotoR.setOnClickListener(null);
    viewRlTransferTakephotoR = null;

    // The base class is unbound last, after this screen's own views.
    super.unbind();
  }
}
