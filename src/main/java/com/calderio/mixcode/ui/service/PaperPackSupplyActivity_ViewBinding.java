/*
 * Connects PaperPackSupplyActivity's widget fields to the views of its inflated layout, and routes
 * nine clickable views to the activity's single onViewClicked handler. The constructor first lets
 * BasePhotoActivity_ViewBinding bind the inherited fields. It then looks up each id under source,
 * checks the view's type and stores it on the target, and it also keeps each clickable view in
 * this object's own fields. unbind reverses all of this once: it clears every target field,
 * detaches the nine listeners through the kept references, and hands off to the superclass last.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.mixcode.custom.NestGridView;

/**
 * Keeps the bound activity and the clickable views, because unbind must still reach those views to
 * remove their listeners after the activity's own fields have been set to null.
 */
public class PaperPackSupplyActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats null as the
   * sign that bindings are already cleared.
   */
  private PaperPackSupplyActivity target;

  /**
   * Each of these nine fields keeps one view that received a click listener, in binding order;
   * unbind detaches and nulls every one of them.
   */
  private View viewProaddress;
  private View viewBusiness;
  private View viewPracticetime;
  private View viewAdddevice;
  private View viewHandtime;
  private View viewDelivery;
  private View viewSubmit;
  private View viewGoverZjlx;
  private View viewGoverQyxz;

  /**
   * Runs on the UI thread, as the annotation states; source is the root view whose descendants are
   * searched by id.
   */
  @UiThread
  public PaperPackSupplyActivity_ViewBinding(PaperPackSupplyActivity target, View source) {
    // The superclass binds its own fields first, so the base activity's views are ready before
    // this subclass assigns its views.
    super(target, source);

    this.target = target;

    // Reused holder for each clickable view: it is fetched untyped, cast for the target field,
    // kept for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.stvPaperType = Utils.findRequiredViewAsType(source, R.id.stv_paper_type, "field 'stvPaperType'", SuperTextView.class);
    target.etPaperApplyUsername = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_username, "field 'etPaperApplyUsername'", EditText.class);
    target.etPaperApplyLinkname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkname, "field 'etPaperApplyLinkname'", EditText.class);
    target.etPaperApplyLinkphone = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_linkphone, "field 'etPaperApplyLinkphone'", EditText.class);
    target.etPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_proname, "field 'etPaperApplyProname'", EditText.class);
    target.llPaperApplyProname = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_proname, "field 'llPaperApplyProname'", LinearLayout.class);
    // For clickable views the description names both the field and onViewClicked, so a missing
    // view reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress' and method 'onViewClicked'");
    target.tvPaperApplyProaddress = Utils.castView(view, R.id.tv_paper_apply_proaddress, "field 'tvPaperApplyProaddress'", TextView.class);
    viewProaddress = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // processed the previous one, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method; the view passed in is what tells the activity
        // which one was clicked.
        target.onViewClicked(v);
      }
    });
    target.etPaperApplyDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_detailaddress, "field 'etPaperApplyDetailaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness' and method 'onViewClicked'");
    target.tvPaperApplyBusiness = Utils.castView(view, R.id.tv_paper_apply_business, "field 'tvPaperApplyBusiness'", TextView.class);
    viewBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticetime' and method 'onViewClicked'");
    target.tvPaperApplyPracticetime = Utils.castView(view, R.id.tv_paper_apply_practicetime, "field 'tvPaperApplyPracticetime'", TextView.class);
    viewPracticetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The device section's radio buttons, grid, inputs and totals are plain typed lookups with no
    // listener attached.
    target.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
    target.rbtPaperApplyDeviceL = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_l, "field 'rbtPaperApplyDeviceL'", RadioButton.class);
    target.rbtPaperApplyDeviceR = Utils.findRequiredViewAsType(source, R.id.rbt_paper_apply_device_r, "field 'rbtPaperApplyDeviceR'", RadioButton.class);
    target.rgpPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.rgp_paper_apply_device, "field 'rgpPaperApplyDevice'", RadioGroup.class);
    target.gvPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.gv_paper_apply_device, "field 'gvPaperApplyDevice'", NestGridView.class);
    target.etPaperApplyDevicename = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicename, "field 'etPaperApplyDevicename'", EditText.class);
    target.etPaperApplyDevicetime = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicetime, "field 'etPaperApplyDevicetime'", EditText.class);
    target.etPaperApplyDevicenum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_devicenum, "field 'etPaperApplyDevicenum'", EditText.class);
    // The add-device button carries a listener, so it goes through findRequiredView plus castView
    // rather than a single typed lookup.
    view = Utils.findRequiredView(source, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice' and method 'onViewClicked'");
    target.btnPaperApplyAdddevice = Utils.castView(view, R.id.btn_paper_apply_adddevice, "field 'btnPaperApplyAdddevice'", Button.class);
    viewAdddevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPaperApplyDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_device, "field 'llPaperApplyDevice'", LinearLayout.class);
    target.tvPaperDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_num, "field 'tvPaperDeviceNum'", TextView.class);
    target.tvPaperDeviceAmount = Utils.findRequiredViewAsType(source, R.id.tv_paper_device_amount, "field 'tvPaperDeviceAmount'", TextView.class);
    target.llPaperDeviceStatistis = Utils.findRequiredViewAsType(source, R.id.ll_paper_device_statistis, "field 'llPaperDeviceStatistis'", LinearLayout.class);
    target.etPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_gas_volume, "field 'etPaperApplyGasVolume'", EditText.class);
    target.llPaperApplyGasVolume = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_gas_volume, "field 'llPaperApplyGasVolume'", LinearLayout.class);
    target.llPaperTypeDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device, "field 'llPaperTypeDevice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime' and method 'onViewClicked'");
    target.tvPaperApplyHandtime = Utils.castView(view, R.id.tv_paper_apply_handtime, "field 'tvPaperApplyHandtime'", TextView.class);
    viewHandtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the hand-time picker above: fetched, cast to TextView, kept as viewDelivery
    // and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery' and method 'onViewClicked'");
    target.tvPaperApplyDelivery = Utils.castView(view, R.id.tv_paper_apply_delivery, "field 'tvPaperApplyDelivery'", TextView.class);
    viewDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPaperApplyNumhouse = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_numhouse, "field 'etPaperApplyNumhouse'", EditText.class);
    target.etPaperApplyHighnum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_highnum, "field 'etPaperApplyHighnum'", EditText.class);
    target.etPaperApplyVillanum = Utils.findRequiredViewAsType(source, R.id.et_paper_apply_villanum, "field 'etPaperApplyVillanum'", EditText.class);
    target.llPaperTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_house, "field 'llPaperTypeHouse'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    // Submission also arrives through onViewClicked, from the view with id btn_common_submit.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPaperTypeDeviceDetail = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device_detail, "field 'llPaperTypeDeviceDetail'", LinearLayout.class);
    target.zwbhLayout = Utils.findRequiredViewAsType(source,R.id.zwbhLayout,"field 'zwbhLayout'",LinearLayout.class);
    // Bound as TextView; an EditText in the layout would also pass this type check, since EditText
    // extends TextView.
    target.et_government =Utils.findRequiredViewAsType(source,R.id.et_government
            ,"field 'et_government'",TextView.class);
    target.ll_paper_gover =Utils.findRequiredViewAsType(source,R.id.ll_paper_gover,"field 'll_paper_gover'",LinearLayout.class);
    // The two pickers in the government section follow the same clickable pattern and are the last
    // two listeners detached in unbind.
    view= Utils.findRequiredView(source,R.id.tv_gover_zjlx,"field 'tv_gover_zjlx' and method 'onViewClicked'");
    target.tv_gover_zjlx=Utils.castView(view,R.id.tv_gover_zjlx,"field 'tv_gover_zjlx'",TextView.class);
    viewGoverZjlx=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_gover_number = Utils.findRequiredViewAsType(source,R.id.et_gover_number
            ,"field 'et_gover_number'",EditText.class);
    view=Utils.findRequiredView(source,R.id.tv_gover_qyxz, "field 'tv_gover_qyxz' and method 'onViewClicked'");
    target.tv_gover_qyxz=Utils.castView(view,R.id.tv_gover_qyxz,"field 'tv_gover_qyxz'",TextView.class);
    viewGoverQyxz=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the steps below can still reach the
    // activity.
    PaperPackSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; any later access to them
    // from the activity gets null.
    target.stvPaperType = null;
    target.etPaperApplyUsername = null;
    target.etPaperApplyLinkname = null;
    target.etPaperApplyLinkphone = null;
    target.etPaperApplyProname = null;
    target.llPaperApplyProname = null;
    target.tvPaperApplyProaddress = null;
    target.etPaperApplyDetailaddress = null;
    target.tvPaperApplyBusiness = null;
    target.tvPaperApplyPracticetime = null;
    target.llPaperTypeJy = null;
    target.rbtPaperApplyDeviceL = null;
    target.rbtPaperApplyDeviceR = null;
    target.rgpPaperApplyDevice = null;
    target.gvPaperApplyDevice = null;
    target.etPaperApplyDevicename = null;
    target.etPaperApplyDevicetime = null;
    target.etPaperApplyDevicenum = null;
    target.btnPaperApplyAdddevice = null;
    target.llPaperApplyDevice = null;
    target.tvPaperDeviceNum = null;
    target.tvPaperDeviceAmount = null;
    target.llPaperDeviceStatistis = null;
    target.etPaperApplyGasVolume = null;
    target.llPaperApplyGasVolume = null;
    target.llPaperTypeDevice = null;
    target.tvPaperApplyHandtime = null;
    target.tvPaperApplyDelivery = null;
    target.etPaperApplyNumhouse = null;
    target.etPaperApplyHighnum = null;
    target.etPaperApplyVillanum = null;
    target.llPaperTypeHouse = null;
    target.llPaperApplyPhoto = null;
    target.btnCommonSubmit = null;
    target.llPaperTypeDeviceDetail = null;
    target.zwbhLayout=null;
    target.et_government=null;
    target.ll_paper_gover=null;
    target.tv_gover_zjlx=null;
    target.et_gover_number=null;
    target.tv_gover_qyxz=null;

    // Listeners are removed through the kept views, because the activity's fields were just
    // nulled; each kept view is non-null here, since the constructor either assigned it or threw.
    viewProaddress.setOnClickListener(null);
    viewProaddress = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
    viewPracticetime.setOnClickListener(null);
    viewPracticetime = null;
    viewAdddevice.setOnClickListener(null);
    viewAdddevice = null;
    viewHandtime.setOnClickListener(null);
    viewHandtime = null;
    viewDelivery.setOnClickListener(null);
    viewDelivery = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGoverZjlx.setOnClickListener(null);
    viewGoverZjlx = null;
    viewGoverQyxz.setOnClickListener(null);
    viewGoverQyxz = null;

    // Called last, so the superclass clears its own bindings after this subclass has cleared its
    // own.
    super.unbind();
  }
}
