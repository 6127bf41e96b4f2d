/*
 * Connects `SelfReadHyActivity`'s annotated fields and click handler to the layout. The
 * constructor finds each view by id, stores it in the matching activity field, and gives the six
 * clickable views a debouncing listener that forwards to `onViewClicked`. `unbind` undoes this
 * once: it clears the fields, removes the listeners and then lets the base class unbind.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class SelfReadHyActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  /**
   * Kept until `unbind`; null afterwards marks the bindings as cleared.
   */
  private SelfReadHyActivity target;
  /**
   * The clickable views are kept here so `unbind` can remove their listeners.
   */
  private View takePhotoImageView;
  private View cardSwitchView;
  private View takePhotoLayoutView;
  private View qrScanView;
  private View submitView;
  private View countView;

  @UiThread
  public SelfReadHyActivity_ViewBinding(SelfReadHyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // `findRequiredView` throws with the quoted description if the id is missing from the layout,
    // so a layout change shows up as soon as the screen is created.
    view = Utils.findRequiredView(source, R.id.img_self_takephoto, "field 'imgSelfTakephoto' and method 'onViewClicked'");
    target.imgSelfTakephoto = Utils.castView(view, R.id.img_self_takephoto, "field 'imgSelfTakephoto'", ImageView.class);
    takePhotoImageView = view;
    // `DebouncingOnClickListener` ignores rapid repeat clicks before calling `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelfTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_self_takephoto, "field 'tvSelfTakephoto'", TextView.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
    target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
    cardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stSelfStatus = Utils.findRequiredViewAsType(source, R.id.st_self_status, "field 'stSelfStatus'", SuperTextView.class);
    target.stSelfDate = Utils.findRequiredViewAsType(source, R.id.st_self_date, "field 'stSelfDate'", SuperTextView.class);
    target.stSelfNum = Utils.findRequiredViewAsType(source, R.id.st_self_num, "field 'stSelfNum'", SuperTextView.class);
    target.etSelfReadvalue = Utils.findRequiredViewAsType(source, R.id.et_self_readvalue, "field 'etSelfReadvalue'", EditText.class);
    // The id et_self_this_gas is bound as a `TextView` field, matching the declaration in the
    // activity.
    target.tvSelfThisGas = Utils.findRequiredViewAsType(source, R.id.et_self_this_gas, "field 'tvSelfThisGas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "field 'rlSelfTakephoto' and method 'onViewClicked'");
    target.rlSelfTakephoto = Utils.castView(view, R.id.rl_self_takephoto, "field 'rlSelfTakephoto'", RelativeLayout.class);
    takePhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelfEstimate = Utils.findRequiredViewAsType(source, R.id.tv_self_estimate, "field 'tvSelfEstimate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_self_content, "field 'content'", LinearLayout.class);
    target.thisGas = Utils.findRequiredViewAsType(source, R.id.ll_self_this_gas, "field 'thisGas'", LinearLayout.class);
    target.selfCount = Utils.findRequiredViewAsType(source, R.id.ll_self_count, "field 'selfCount'", LinearLayout.class);
    // The scan, submit and trial-count views have no activity field, so only their listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.img_self_qrscan, "method 'onViewClicked'");
    qrScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_count, "method 'onViewClicked'");
    countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelfReadHyActivity target = this.target;
    // A second `unbind` throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbinding.
    target.imgSelfTakephoto = null;
    target.tvSelfTakephoto = null;
    target.tvCommonCardNum = null;
    target.tvCommonCardSwitch = null;
    target.stSelfStatus = null;
    target.stSelfDate = null;
    target.stSelfNum = null;
    target.etSelfReadvalue = null;
    target.tvSelfThisGas = null;
    target.rlSelfTakephoto = null;
    target.tvSelfEstimate = null;
    target.content = null;
    target.thisGas = null;
    target.selfCount = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    takePhotoImageView.setOnClickListener(null);
    takePhotoImageView = null;
    cardSwitchView.setOnClickListener(null);
    cardSwitchView = null;
    takePhotoLayoutView.setOnClickListener(null);
    takePhotoLayoutView = null;
    qrScanView.setOnClickListener(null);
    qrScanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    countView.setOnClickListener(null);
    countView = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
