/*
 * Binds the activity's annotated fields to views in the inflated layout and routes clicks on three
 * views to onViewClicked. The constructor runs the lookups after the base class binds its own
 * views, and unbind undoes every assignment and listener in the reverse direction.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class HeatingCertificationActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  private HeatingCertificationActivity target;

  /**
   * These three views are kept only so unbind can detach their listeners.
   */
  private View cardSwitchView;

  private View submitView;

  private View noticeView;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or has the wrong view
   * type, and its description string names the field in that error.
   */
  @UiThread
  public HeatingCertificationActivity_ViewBinding(HeatingCertificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.fireImg = Utils.findRequiredViewAsType(source, R.id.fireImg, "field 'fireImg'", ImageView.class);
    target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
    target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
    target.tvHeatStatus = Utils.findRequiredViewAsType(source, R.id.tv_heat_status, "field 'tvHeatStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_heat_status, "field 'llStatus'", LinearLayout.class);
    target.etHeatName = Utils.findRequiredViewAsType(source, R.id.et_heat_name, "field 'etHeatName'", EditText.class);
    target.etHeatAd = Utils.findRequiredViewAsType(source, R.id.et_heat_ad, "field 'etHeatAd'", EditText.class);
    target.etHeatPhone = Utils.findRequiredViewAsType(source, R.id.et_heat_phone, "field 'etHeatPhone'", EditText.class);
    target.tvHeatingReminder = Utils.findRequiredViewAsType(source, R.id.tv_heating_reminder, "field 'tvHeatingReminder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_heating_reminder_title, "field 'title'", TextView.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
    cardSwitchView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which limits double submits and double navigation.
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
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is nulled first, so a second unbind throws; the fields are nulled so the activity holds
   * no views after teardown, listeners are removed, and the base class unbinds last.
   */
  @Override
  public void unbind() {
    HeatingCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.fireImg = null;
    target.stCommonCardName = null;
    target.stCommonCardAddress = null;
    target.tvHeatStatus = null;
    target.llStatus = null;
    target.etHeatName = null;
    target.etHeatAd = null;
    target.etHeatPhone = null;
    target.tvHeatingReminder = null;
    target.title = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.llPaperApplyPhoto = null;

    cardSwitchView.setOnClickListener(null);
    cardSwitchView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;

    super.unbind();
  }
}
