/*
 * Attaches TransBusinessActivity's form fields to views found by id in the source layout, and
 * wires six views to the activity's single onViewClicked handler. Views that only display or
 * collect input are bound as typed fields. Views that take clicks are also kept in this binding's
 * own fields so unbind can detach their listeners later. unbind reverses both steps and then hands
 * over to the base binding, which the constructor also calls first.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.MaxLengEdiText;
import com.calderio.mixcode.custom.NestGridView;

public class TransBusinessActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  private TransBusinessActivity target;

  /**
   * Each of these six views holds a click listener set in the constructor, and unbind needs them
   * to remove it again.
   */
  private View viewBusinessTime;
  private View viewScan;
  private View viewAddDevice;
  private View viewSubmit;
  private View viewCardSwitch;
  private View viewNoticeName;

  @UiThread
  public TransBusinessActivity_ViewBinding(TransBusinessActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for each click target, first to look the view up and then to attach its
    // listener.
    View view;
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etBusinessAddress = Utils.findRequiredViewAsType(source, R.id.et_business_address, "field 'etBusinessAddress'", EditText.class);
    target.etBusinessPhone = Utils.findRequiredViewAsType(source, R.id.et_business_phone, "field 'etBusinessPhone'", EditText.class);
    target.etBusinessRemark = Utils.findRequiredViewAsType(source, R.id.et_business_remark, "field 'etBusinessRemark'", MaxLengEdiText.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    // The business time view is both a field and a click target, so it is found once, cast to
    // TextView for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_business_time, "field 'tvBusinessTime' and method 'onViewClicked'");
    target.tvBusinessTime = Utils.castView(view, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    viewBusinessTime = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous click
    // on any view it guards is still being handled, which helps keep repeated taps from firing the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // From here the lookups only fill fields and add no listeners; the activity shows, hides or
    // reads these layouts and inputs.
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.business_time_ll, "field 'timeLl'", LinearLayout.class);
    target.rdbBusinessTrans = Utils.findRequiredViewAsType(source, R.id.rdb_business_trans, "field 'rdbBusinessTrans'", RadioButton.class);
    target.rdbBusinessRepair = Utils.findRequiredViewAsType(source, R.id.rdb_business_repair, "field 'rdbBusinessRepair'", RadioButton.class);
    target.rgpBusiness = Utils.findRequiredViewAsType(source, R.id.rgp_business, "field 'rgpBusiness'", RadioGroup.class);
    // These SuperTextView fields come from a separate library, so the layout must use that exact
    // class at each of these ids.
    target.stv_company_name = Utils.findRequiredViewAsType(source, R.id.stv_company_name, "field 'stv_company_name'", SuperTextView.class);
    target.stv_table_number = Utils.findRequiredViewAsType(source, R.id.stv_table_number, "field 'stv_table_number'", SuperTextView.class);
    target.stv_table_type = Utils.findRequiredViewAsType(source, R.id.stv_table_type, "field 'stv_table_type'", SuperTextView.class);
    target.stv_table_model = Utils.findRequiredViewAsType(source, R.id.stv_table_model, "field 'stv_table_model'", SuperTextView.class);
    target.stv_time = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stv_time'", SuperTextView.class);
    target.layoutIdCard = Utils.findRequiredViewAsType(source, R.id.layoutIdCard, "field 'layoutIdCard'", LinearLayout.class);
    target.layoutHearting = Utils.findRequiredViewAsType(source, R.id.layoutHearting, "field 'layoutHearting'", LinearLayout.class);
    target.layoutHouseUse = Utils.findRequiredViewAsType(source, R.id.layoutHouseUse, "field 'layoutHouseUse'", LinearLayout.class);
    target.layoutMeterInfo = Utils.findRequiredViewAsType(source, R.id.layoutMeterInfo, "field 'layoutMeterInfo'", LinearLayout.class);
    target.layoutGasDevice = Utils.findRequiredViewAsType(source, R.id.layoutGasDevice, "field 'layoutGasDevice'", LinearLayout.class);
    target.rbt_hearting_yes = Utils.findRequiredViewAsType(source, R.id.rbt_hearting_yes, "field 'rbt_hearting_yes'", RadioButton.class);
    target.rbt_houseuse_my = Utils.findRequiredViewAsType(source, R.id.rbt_houseuse_my, "field 'rbt_houseuse_my'", RadioButton.class);
    target.rbt_gasdevice_zao = Utils.findRequiredViewAsType(source, R.id.rbt_gasdevice_zao, "field 'rbt_gasdevice_zao'", RadioButton.class);
    target.et_paper_apply_device_brand = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_device_brand, "field 'et_paper_apply_device_brand'", EditText.class);
    target.et_paper_apply_device_model = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_device_model, "field 'et_paper_apply_device_model'", EditText.class);
    target.et_paper_apply_devicenum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicenum, "field 'et_paper_apply_devicenum'", EditText.class);
    // The device grid uses the project's own NestGridView class, and findRequiredViewAsType checks
    // that class here.
    target.gv_paper_apply_device = Utils.findRequiredViewAsType(source, R.id.gv_paper_apply_device, "field 'gv_paper_apply_device'", NestGridView.class);
    target.et_business_idcard = Utils.findRequiredViewAsType(source, R.id.et_business_idcard, "field 'et_business_idcard'", EditText.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // The scan view is bound only for its click, so no field on the activity refers to it.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-device button is also bound for its click only.
    view = Utils.findRequiredView(source, R.id.btn_paper_apply_adddevice, "method 'onViewClicked'");
    viewAddDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button sends its click to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card switch view is likewise bound for its click only.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
    viewCardSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice name view is the last click target and also has no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
    viewNoticeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransBusinessActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws rather than clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the activity stops holding its views after
    // unbinding.
    target.etBusinessName = null;
    target.etBusinessAddress = null;
    target.etBusinessPhone = null;
    target.etBusinessRemark = null;
    target.tvCommonCardNum = null;
    target.tvBusinessTime = null;
    target.timeLl = null;
    target.rdbBusinessTrans = null;
    target.rdbBusinessRepair = null;
    target.rgpBusiness = null;
    target.stv_company_name = null;
    target.stv_table_number = null;
    target.stv_table_type = null;
    target.stv_table_model = null;
    target.stv_time = null;
    target.layoutIdCard = null;
    target.layoutHearting = null;
    target.layoutHouseUse = null;
    target.layoutMeterInfo = null;
    target.layoutGasDevice = null;
    target.rbt_hearting_yes = null;
    target.rbt_houseuse_my = null;
    target.rbt_gasdevice_zao = null;
    target.et_paper_apply_device_brand = null;
    target.et_paper_apply_device_model = null;
    target.et_paper_apply_devicenum = null;
    target.gv_paper_apply_device = null;
    target.et_business_idcard = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.llPaperApplyPhoto = null;

    // Each stored click target loses its listener and is dropped, so the listener no longer
    // reaches the activity through the target reference it captured.
    viewBusinessTime.setOnClickListener(null);
    viewBusinessTime = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewAddDevice.setOnClickListener(null);
    viewAddDevice = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCardSwitch.setOnClickListener(null);
    viewCardSwitch = null;
    viewNoticeName.setOnClickListener(null);
    viewNoticeName = null;

    // The base binding clears the fields it owns last, after this subclass is done.
    super.unbind();
  }
}
