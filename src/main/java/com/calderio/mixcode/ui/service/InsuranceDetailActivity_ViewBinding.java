/*
 * Binds the InsuranceDetailActivity layout's views to that activity's fields and sends taps on the
 * submit button and the download link to its onViewClicked. Each view is looked up by id inside
 * the source view, and the constructor fails as soon as one is missing or has the wrong class. The
 * two clickable views are also kept privately, so unbind can remove their listeners after nulling
 * every field it set. unbind may run only once, and the base binding is cleared last, just as it
 * was bound first.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class InsuranceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind. Afterwards a null value makes any further unbind throw.
   */
  private InsuranceDetailActivity target;

  /**
   * These duplicate the activity's btnCommonSubmit and tvDownload fields. They are needed because
   * unbind nulls those fields before it detaches the listeners.
   */
  private View viewBtnCommonSubmit;

  private View viewTvDownload;

  @UiThread
  public InsuranceDetailActivity_ViewBinding(final InsuranceDetailActivity target, View source) {
    // The base binding binds its own views first. Because of that, its fields are already set when
    // this constructor continues.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view's class differs. The quoted
    // text names the field in that message.
    target.detailExpandtv = Utils.findRequiredViewAsType(source, R.id.detail_expandtv, "field 'detailExpandtv'", ExpandableTextView.class);
    target.detailLogo = Utils.findRequiredViewAsType(source, R.id.detail_logo, "field 'detailLogo'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailNameDetail = Utils.findRequiredViewAsType(source, R.id.detail_name_detail, "field 'detailNameDetail'", TextView.class);
    target.detailId = Utils.findRequiredViewAsType(source, R.id.detail_id, "field 'detailId'", TextView.class);
    target.detailCard = Utils.findRequiredViewAsType(source, R.id.detail_card, "field 'detailCard'", TextView.class);
    target.detailCardAddress = Utils.findRequiredViewAsType(source, R.id.detail_card_address, "field 'detailCardAddress'", TextView.class);
    target.detailStart = Utils.findRequiredViewAsType(source, R.id.detail_start, "field 'detailStart'", SuperTextView.class);
    target.detailEnd = Utils.findRequiredViewAsType(source, R.id.detail_end, "field 'detailEnd'", SuperTextView.class);
    target.detailMoney = Utils.findRequiredViewAsType(source, R.id.detail_money, "field 'detailMoney'", SuperTextView.class);
    target.detailPhone = Utils.findRequiredViewAsType(source, R.id.detail_phone, "field 'detailPhone'", SuperTextView.class);
    // A view that is both a field and a click target is looked up once. castView then checks its
    // class, and the listener is attached to the same instance. The message mentions both uses.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    viewBtnCommonSubmit = view;
    // The debouncing listener drops a click that comes right after another one. This stops a
    // double tap from starting the presenter action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailImgStatus = Utils.findRequiredViewAsType(source, R.id.detail_img_status, "field 'detailImgStatus'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.detailIdtype = Utils.findRequiredViewAsType(source, R.id.detail_idtype, "field 'detailIdtype'", SuperTextView.class);
    target.detailIdnum = Utils.findRequiredViewAsType(source, R.id.detail_idnum, "field 'detailIdnum'", SuperTextView.class);
    target.detailUserName = Utils.findRequiredViewAsType(source, R.id.detail_userName, "field 'detailUserName'", SuperTextView.class);
    target.detailUserTel = Utils.findRequiredViewAsType(source, R.id.detail_userTel, "field 'detailUserTel'", SuperTextView.class);
    target.detailInsuredIdType = Utils.findRequiredViewAsType(source, R.id.detail_insuredIdType, "field 'detailInsuredIdType'", SuperTextView.class);
    target.detailInsuredIdNo = Utils.findRequiredViewAsType(source, R.id.detail_insuredIdNo, "field 'detailInsuredIdNo'", SuperTextView.class);
    target.detailInsuredName = Utils.findRequiredViewAsType(source, R.id.detail_insuredName, "field 'detailInsuredName'", SuperTextView.class);
    target.detailInsuredTel = Utils.findRequiredViewAsType(source, R.id.detail_insuredTel, "field 'detailInsuredTel'", SuperTextView.class);
    target.detailAmount = Utils.findRequiredViewAsType(source, R.id.detail_amount, "field 'detailAmount'", SuperTextView.class);
    // The download link is bound the same way as the submit button and shares onViewClicked, which
    // tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceDetailActivity target = this.target;
    // Guards against a double unbind on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailExpandtv = null;
    target.detailLogo = null;
    target.detailName = null;
    target.detailNameDetail = null;
    target.detailId = null;
    target.detailCard = null;
    target.detailCardAddress = null;
    target.detailStart = null;
    target.detailEnd = null;
    target.detailMoney = null;
    target.detailPhone = null;
    target.btnCommonSubmit = null;
    target.detailImgStatus = null;
    target.llState = null;
    target.detailIdtype = null;
    target.detailIdnum = null;
    target.detailUserName = null;
    target.detailUserTel = null;
    target.detailInsuredIdType = null;
    target.detailInsuredIdNo = null;
    target.detailInsuredName = null;
    target.detailInsuredTel = null;
    target.detailAmount = null;
    target.tvDownload = null;

    // These listeners are removed through the private copies, since the activity fields were just
    // nulled above.
    viewBtnCommonSubmit.setOnClickListener(null);
    viewBtnCommonSubmit = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;

    // The base unbind runs last and clears the fields the base constructor set.
    super.unbind();
  }
}
