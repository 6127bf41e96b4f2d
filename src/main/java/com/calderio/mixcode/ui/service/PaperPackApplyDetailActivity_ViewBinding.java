/*
 * Binds the detail screen's views for PaperPackApplyDetailActivity. The constructor first lets the
 * base binding do its work, then looks up each required view in source by id and assigns it to the
 * activity's package-private field with the matching type. unbind reverses this: it drops its own
 * reference, sets every field to null, and then lets the base binding clean up. The field names do
 * not always match the ids, for example et_government is bound to stv_gover_num, so the ids here
 * are the link to the layout.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestListView;

public class PaperPackApplyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private PaperPackApplyDetailActivity target;

  /**
   * Must run on the main thread, because it reads views from the layout hierarchy.
   */
  @UiThread
  public PaperPackApplyDetailActivity_ViewBinding(PaperPackApplyDetailActivity target, View source) {
    // The base binding runs first, so the base activity's views are assigned before this screen's
    // own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // is not of the given class. The quoted field description is used in that error message.
    target.stvPaperType = Utils.findRequiredViewAsType(source, R.id.stv_paper_type, "field 'stvPaperType'", SuperTextView.class);
    target.stvPaperClientname = Utils.findRequiredViewAsType(source, R.id.stv_paper_clientname, "field 'stvPaperClientname'", SuperTextView.class);
    target.stvPaperLinkname = Utils.findRequiredViewAsType(source, R.id.stv_paper_linkname, "field 'stvPaperLinkname'", SuperTextView.class);
    target.stvPaperProjectname = Utils.findRequiredViewAsType(source, R.id.stv_paper_projectname, "field 'stvPaperProjectname'", SuperTextView.class);
    target.stvPaperPhone = Utils.findRequiredViewAsType(source, R.id.stv_paper_phone, "field 'stvPaperPhone'", SuperTextView.class);
    // The address view is bound as a plain TextView rather than SuperTextView, matching the
    // field's declared type.
    target.stvPaperAddress = Utils.findRequiredViewAsType(source, R.id.stv_paper_address, "field 'stvPaperAddress'", TextView.class);
    target.stvPaperOpentime = Utils.findRequiredViewAsType(source, R.id.stv_paper_opentime, "field 'stvPaperOpentime'", SuperTextView.class);
    target.stvPaperGas = Utils.findRequiredViewAsType(source, R.id.stv_paper_gas, "field 'stvPaperGas'", SuperTextView.class);
    target.stvPaperGasnum = Utils.findRequiredViewAsType(source, R.id.stv_paper_gasnum, "field 'stvPaperGasnum'", SuperTextView.class);
    // Bound as NestListView, which is the declared type of lvPaperDetailDevice.
    target.lvPaperDetailDevice = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_device, "field 'lvPaperDetailDevice'", NestListView.class);
    target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", ListView.class);
    target.stvPaperBusiness = Utils.findRequiredViewAsType(source, R.id.stv_paper_business, "field 'stvPaperBusiness'", SuperTextView.class);
    target.llPaperTypeJy = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_jy, "field 'llPaperTypeJy'", LinearLayout.class);
    target.llPaperTypeDevice = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device, "field 'llPaperTypeDevice'", LinearLayout.class);
    target.stvPaperHandtime = Utils.findRequiredViewAsType(source, R.id.stv_paper_handtime, "field 'stvPaperHandtime'", SuperTextView.class);
    target.stvPaperDelivery = Utils.findRequiredViewAsType(source, R.id.stv_paper_delivery, "field 'stvPaperDelivery'", SuperTextView.class);
    target.tvPaperApplyNumhouse = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_numhouse, "field 'tvPaperApplyNumhouse'", TextView.class);
    target.tvPaperApplyHighnum = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_highnum, "field 'tvPaperApplyHighnum'", TextView.class);
    target.tvPaperApplyVillanum = Utils.findRequiredViewAsType(source, R.id.tv_paper_apply_villanum, "field 'tvPaperApplyVillanum'", TextView.class);
    target.llPaperTypeHouse = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_house, "field 'llPaperTypeHouse'", LinearLayout.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvDeviceGasvol = Utils.findRequiredViewAsType(source, R.id.tv_device_gasvol, "field 'tvDeviceGasvol'", TextView.class);
    target.tvPaperPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_photo_title, "field 'tvPaperPhotoTitle'", TextView.class);
    target.llPaperTypeDeviceDetail = Utils.findRequiredViewAsType(source, R.id.ll_paper_type_device_detail, "field 'llPaperTypeDeviceDetail'", LinearLayout.class);
    // Each of these fields takes its view from an id with a different name; the government block
    // is bound before its three child values.
    target.et_government = Utils.findRequiredViewAsType(source, R.id.stv_gover_num, "field 'et_government'", SuperTextView.class);
    target.ll_paper_gover = Utils.findRequiredViewAsType(source, R.id.stv_gover_layout, "field 'll_paper_gover'", LinearLayout.class);
    target.tv_gover_zjlx = Utils.findRequiredViewAsType(source, R.id.stv_gover_zjlx, "field 'tv_gover_zjlx'", SuperTextView.class);
    target.et_gover_number = Utils.findRequiredViewAsType(source, R.id.stv_gover_zjhm, "field 'et_gover_number'", SuperTextView.class);
    target.tv_gover_qyxz = Utils.findRequiredViewAsType(source, R.id.stv_gover_qyxz, "field 'tv_gover_qyxz'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    PaperPackApplyDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so an exception during clearing still leaves
    // this binding marked as cleared.
    this.target = null;

    // Nulling every field releases the views; the activity must not touch them after this.
    target.stvPaperType = null;
    target.stvPaperClientname = null;
    target.stvPaperLinkname = null;
    target.stvPaperProjectname = null;
    target.stvPaperPhone = null;
    target.stvPaperAddress = null;
    target.stvPaperOpentime = null;
    target.stvPaperGas = null;
    target.stvPaperGasnum = null;
    target.lvPaperDetailDevice = null;
    target.lvPaperDetailImage = null;
    target.stvPaperBusiness = null;
    target.llPaperTypeJy = null;
    target.llPaperTypeDevice = null;
    target.stvPaperHandtime = null;
    target.stvPaperDelivery = null;
    target.tvPaperApplyNumhouse = null;
    target.tvPaperApplyHighnum = null;
    target.tvPaperApplyVillanum = null;
    target.llPaperTypeHouse = null;
    target.tvDeviceNum = null;
    target.tvDeviceGasvol = null;
    target.tvPaperPhotoTitle = null;
    target.llPaperTypeDeviceDetail = null;
    target.et_government = null;
    target.ll_paper_gover = null;
    target.tv_gover_zjlx = null;
    target.et_gover_number = null;
    target.tv_gover_qyxz = null;

    // The base cleanup runs last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
