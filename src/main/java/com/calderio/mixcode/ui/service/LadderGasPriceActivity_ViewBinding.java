/*
 * Connects the activity's layout to its fields and its click handling. The constructor binds the
 * base class first. It then looks up each required view in the source view, assigns a typed
 * reference onto the target activity, and routes clicks from eight views to the target's single
 * onViewClicked method, which has to tell them apart by view id. The clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners. unbind reverses all of
 * this and may run only once.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.MaxLengEdiText;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.ui.mall.view.MoneyEdit;

public class LadderGasPriceActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already released.
   */
  private LadderGasPriceActivity target;

  /**
   * Each of these view fields exists only so that unbind can remove the listener attached to it.
   * Views found only for their click have no field on the activity and are reachable solely
   * through these.
   */
  private View submitView;

  private View addServiceView;

  private View startTimeView;

  private View endTimeView;

  private View timeDuanView;

  private View addDeviceView;

  private View cardSwitchView;

  private View noticeNameView;

  /**
   * Every lookup here is a required one. If the layout lacks an id, or the view has a different
   * type, Butterknife throws an IllegalStateException that names the quoted field or method. A
   * layout change that drops a view therefore fails at bind time rather than later with a null.
   */
  @UiThread
  public LadderGasPriceActivity_ViewBinding(final LadderGasPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view. Each such view is found once, cast for its
    // field, stored for unbind and then given its listener.
    View view;
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etBusinessAddress = Utils.findRequiredViewAsType(source, R.id.et_business_address, "field 'etBusinessAddress'", EditText.class);
    target.etBusinessPhone = Utils.findRequiredViewAsType(source, R.id.et_business_phone, "field 'etBusinessPhone'", EditText.class);
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView plus castView is used
    // instead of findRequiredViewAsType. This keeps one untyped reference that can be both stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    submitView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has finished
    // handling the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addSerLayout = Utils.findRequiredViewAsType(source, R.id.addSerLayout, "field 'addSerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addServiceTv, "field 'addServiceTv' and method 'onViewClicked'");
    target.addServiceTv = Utils.castView(view, R.id.addServiceTv, "field 'addServiceTv'", TextView.class);
    addServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeDuan, "field 'timeDuan' and method 'onViewClicked'");
    target.timeDuan = Utils.castView(view, R.id.timeDuan, "field 'timeDuan'", TextView.class);
    timeDuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardLayout = Utils.findRequiredViewAsType(source, R.id.idCardLayout, "field 'idCardLayout'", LinearLayout.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_business_idcard, "field 'etIdCard'", EditText.class);
    target.hoseLengthLayout = Utils.findRequiredViewAsType(source, R.id.hoseLengthLayout, "field 'hoseLengthLayout'", LinearLayout.class);
    // These fields use project view classes. The lookup only checks that the found view is an
    // instance of the given class.
    target.et_hose_length = Utils.findRequiredViewAsType(source, R.id.et_hose_length, "field 'et_hose_length'", MoneyEdit.class);
    target.beizhuLayout = Utils.findRequiredViewAsType(source, R.id.beizhuLayout, "field 'beizhuLayout'", LinearLayout.class);
    target.et_message_content = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'et_message_content'", MaxLengEdiText.class);
    target.ladderLayout = Utils.findRequiredViewAsType(source, R.id.ladderLayout, "field 'ladderLayout'", LinearLayout.class);
    target.inPeopleNumLayout = Utils.findRequiredViewAsType(source, R.id.inPeopleNumLayout, "field 'inPeopleNumLayout'", LinearLayout.class);
    target.et_people_num = Utils.findRequiredViewAsType(source, R.id.et_people_num, "field 'et_people_num'", EditText.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.bzMsg = Utils.findRequiredViewAsType(source, R.id.bzMsg, "field 'bzMsg'", TextView.class);
    target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.deviceLayout, "field 'deviceLayout'", LinearLayout.class);
    target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", NestGridView.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.et_adv_name = Utils.findRequiredViewAsType(source, R.id.et_adv_name, "field 'et_adv_name'", EditText.class);
    target.et_adv_brand = Utils.findRequiredViewAsType(source, R.id.et_adv_brand, "field 'et_adv_brand'", EditText.class);
    target.et_adv_type = Utils.findRequiredViewAsType(source, R.id.et_adv_type, "field 'et_adv_type'", EditText.class);
    target.et_adv_num = Utils.findRequiredViewAsType(source, R.id.et_adv_num, "field 'et_adv_num'", EditText.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // The last three click targets are found by id only for their handler and get no field on the
    // activity, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.addDeviceTv, "method 'onViewClicked'");
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
    cardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
    noticeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call set target to null. Callers must release the
   * binding exactly once, after its views are no longer needed.
   */
  @Override
  public void unbind() {
    LadderGasPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the activity keeps no reference to views
    // from a released layout.
    target.etBusinessName = null;
    target.etBusinessAddress = null;
    target.etBusinessPhone = null;
    target.tvCommonCardNum = null;
    target.btnCommonSubmit = null;
    target.addSerLayout = null;
    target.addServiceTv = null;
    target.timeLayout = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.timeDuan = null;
    target.idCardLayout = null;
    target.etIdCard = null;
    target.hoseLengthLayout = null;
    target.et_hose_length = null;
    target.beizhuLayout = null;
    target.et_message_content = null;
    target.ladderLayout = null;
    target.inPeopleNumLayout = null;
    target.et_people_num = null;
    target.cardLayout = null;
    target.addressLayout = null;
    target.bzMsg = null;
    target.deviceLayout = null;
    target.rv_device = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.et_adv_name = null;
    target.et_adv_brand = null;
    target.et_adv_type = null;
    target.et_adv_num = null;
    target.llPaperApplyPhoto = null;

    // Each stored view loses its listener before its reference is dropped. Every anonymous
    // listener captures target, so a listener left attached would keep the activity reachable from
    // its view.
    submitView.setOnClickListener(null);
    submitView = null;
    addServiceView.setOnClickListener(null);
    addServiceView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    timeDuanView.setOnClickListener(null);
    timeDuanView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    cardSwitchView.setOnClickListener(null);
    cardSwitchView = null;
    noticeNameView.setOnClickListener(null);
    noticeNameView = null;

    // The base binding is released last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
