/*
 * Connects TransNameAddPropertyActivity to its layout: seven views are looked up by id into the
 * activity's fields, and the delete link plus the left and right photo areas all forward clicks to
 * the same onViewClicked, which switches on the clicked view's id. Each clickable view is kept in
 * its own field so unbind can remove its listener. unbind clears the activity fields, detaches the
 * three listeners and then lets the base binding release its own views; a second unbind throws.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

public class TransNameAddPropertyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private TransNameAddPropertyActivity target;

  /**
   * Holds the same view as target.tvMultiAddDel, kept because that field is nulled before the
   * listener is removed.
   */
  private View tvMultiAddDelView;

  /**
   * The photo areas have no field in the activity, so this binding is the only holder of their
   * views.
   */
  private View rlTakephotoLeftView;

  private View rlTakephotoRightView;

  @UiThread
  public TransNameAddPropertyActivity_ViewBinding(final TransNameAddPropertyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.etTransferName = Utils.findRequiredViewAsType(source, R.id.et_transfer_name, "field 'etTransferName'", EditText.class);
    target.etTransferPhone = Utils.findRequiredViewAsType(source, R.id.et_transfer_phone, "field 'etTransferPhone'", EditText.class);
    target.etTransferCard = Utils.findRequiredViewAsType(source, R.id.et_transfer_card, "field 'etTransferCard'", EditText.class);
    target.llTransferPhoto = Utils.findRequiredViewAsType(source, R.id.ll_transfer_photo, "field 'llTransferPhoto'", LinearLayout.class);
    target.imgHeatTakephotoL = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_l, "field 'imgHeatTakephotoL'", ImageView.class);
    target.imgHeatTakephotoR = Utils.findRequiredViewAsType(source, R.id.img_heat_takephoto_r, "field 'imgHeatTakephotoR'", ImageView.class);
    // Bound both as a field and as a click source, so the view is fetched untyped once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_multi_add_del, "field 'tvMultiAddDel' and method 'onViewClicked'");
    target.tvMultiAddDel = Utils.castView(view, R.id.tv_multi_add_del, "field 'tvMultiAddDel'", TextView.class);
    tvMultiAddDelView = view;
    // Debounced: a second tap arriving while the first is still being handled is dropped, which
    // keeps the delete dialog from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both photo areas pass themselves as p0, letting onViewClicked tell front from back by id.
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_l, "method 'onViewClicked'");
    rlTakephotoLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heat_takephoto_r, "method 'onViewClicked'");
    rlTakephotoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
}
  @Override
  public void unbind() {
    TransNameAddPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    target.tvCommonCardNum = null;
    target.etTransferName = null;
    target.etTransferPhone = null;
    target.etTransferCard = null;
    target.llTransferPhoto = null;
    target.imgHeatTakephotoL = null;
    target.imgHeatTakephotoR = null;
    target.tvMultiAddDel = null;

    tvMultiAddDelView.setOnClickListener(null);
    tvMultiAddDelView = null;
    rlTakephotoLeftView.setOnClickListener(null);
    rlTakephotoLeftView = null;
    rlTakephotoRightView.setOnClickListener(null);
    rlTakephotoRightView = null;

    // Base cleanup runs last, after this class's own views are released.
    super.unbind();
  }
}
