/*
 * Binds the liquid-to-gas screen's views to its fields after the base binding runs. Clicks on the
 * pay-fee text and the card-switch view both go to OnViewClick, which tells them apart by id. Both
 * clicked views are kept here so that unbind can remove their listeners, clear every field set
 * here and then release the base binding, once only.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class LiquidToGasActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  private LiquidToGasActivity target;

  private View payFeeView;

  private View cardSwitchView;

  @UiThread
  public LiquidToGasActivity_ViewBinding(final LiquidToGasActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a mismatched type throws at bind time, naming the field or method given in
    // the quoted description.
    View view;
    target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
    target.btn_common_submit = Utils.findRequiredViewAsType(source, R.id.btn_common_submit, "field 'btn_common_submit'", Button.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_zd, "field 'rvBill'", NestRecyclerView.class);
    target.stv_name = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stv_name'", SuperTextView.class);
    target.stv_address = Utils.findRequiredViewAsType(source, R.id.stv_address, "field 'stv_address'", SuperTextView.class);
    target.stv_time = Utils.findRequiredViewAsType(source, R.id.stv_time, "field 'stv_time'", SuperTextView.class);
    target.stv_money_all = Utils.findRequiredViewAsType(source, R.id.stv_money_all, "field 'stv_money_all'", SuperTextView.class);
    target.stv_money_ok = Utils.findRequiredViewAsType(source, R.id.stv_money_ok, "field 'stv_money_ok'", SuperTextView.class);
    target.stv_money_un = Utils.findRequiredViewAsType(source, R.id.stv_money_un, "field 'stv_money_un'", SuperTextView.class);
    // tvPayFee is both a field and a click target. It is found untyped, cast for the field and
    // kept in payFeeView for unbind.
    view = Utils.findRequiredView(source, R.id.tvPayFee, "field 'tvPayFee' and method 'OnViewClick'");
    target.tvPayFee = Utils.castView(view, R.id.tvPayFee, "field 'tvPayFee'", TextView.class);
    payFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The card-switch view has no field on the activity; it is found only so it can receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'OnViewClick'");
    cardSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiquidToGasActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonCardNum = null;
    target.btn_common_submit = null;
    target.rvBill = null;
    target.stv_name = null;
    target.stv_address = null;
    target.stv_time = null;
    target.stv_money_all = null;
    target.stv_money_ok = null;
    target.stv_money_un = null;
    target.tvPayFee = null;

    // Each anonymous listener captures target, so it is detached here; otherwise the view would
    // keep the activity reachable.
    payFeeView.setOnClickListener(null);
    payFeeView = null;
    cardSwitchView.setOnClickListener(null);
    cardSwitchView = null;

    super.unbind();
  }
}
