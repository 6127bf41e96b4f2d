/*
 * Binds InfoChangeActivity's views from its inflated layout and sends clicks on four of them to
 * the activity's OnViewClick handler. The constructor looks up each required view and assigns the
 * typed ones to the activity's fields. It wraps the click targets in debouncing listeners and
 * keeps those views in its own fields. unbind reverses this by clearing the activity's fields and
 * the listeners, and it may run only once per binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class InfoChangeActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  /**
   * Held until unbind, which treats a null value as a sign that the bindings were already cleared.
   */
  private InfoChangeActivity target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners; the last two
   * are not activity fields.
   */
  private View tvCardModifyGetCodeView;

  private View btnCommonSubmitView;

  private View cardSwitchView;

  private View noticeNameView;

  @UiThread
  public InfoChangeActivity_ViewBinding(InfoChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.stv_name = Utils.findRequiredViewAsType(source, R.id.stv_transfer_name, "field 'stv_name'", SuperTextView.class);
    target.stv_address = Utils.findRequiredViewAsType(source, R.id.stv_transfer_address, "field 'stv_address'", SuperTextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_card_modify_getcode, "field 'tvCardModifyGetCode' and method 'OnViewClick'");
    target.tvCardModifyGetCode = Utils.castView(view, R.id.tv_card_modify_getcode, "field 'tvCardModifyGetCode'", TextView.class);
    tvCardModifyGetCodeView = view;
    // All four listeners call the same handler, which must tell the clicks apart by view id; the
    // debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'OnViewClick'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // The card switch and notice views are wired only for clicks and are never stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'OnViewClick'");
    cardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'OnViewClick'");
    noticeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InfoChangeActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.stv_name = null;
    target.stv_address = null;
    target.tvCardModifyGetCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCommonSubmit = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.llPaperApplyPhoto = null;

    // Clearing each listener drops its reference to the activity, so the views no longer keep it
    // reachable.
    tvCardModifyGetCodeView.setOnClickListener(null);
    tvCardModifyGetCodeView = null;
    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;
    cardSwitchView.setOnClickListener(null);
    cardSwitchView = null;
    noticeNameView.setOnClickListener(null);
    noticeNameView = null;

    super.unbind();
  }
}
