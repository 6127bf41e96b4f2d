/*
 * Wires an EtcInvoiceActivity's text views and layouts to views in a source view and sends clicks
 * on the change-number view and the submit button to onViewClicked with the clicked view, which
 * the activity switches on by id. Unbind clears every field and both listeners, then lets the base
 * class unbind; calling it twice throws.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class EtcInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EtcInvoiceActivity target;

  private View changeNumView;

  private View submitView;

  @UiThread
  public EtcInvoiceActivity_ViewBinding(final EtcInvoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvInvoiceTaxpayernum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taxpayernum, "field 'tvInvoiceTaxpayernum'", TextView.class);
    target.tvInvoiceUsernum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_usernum, "field 'tvInvoiceUsernum'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", TextView.class);
    target.tvInvoiceRise = Utils.findRequiredViewAsType(source, R.id.tv_invoice_rise, "field 'tvInvoiceRise'", TextView.class);
    // This view is both a bound field and a click source, so it is found once and then cast, and
    // the same reference is kept in changeNumView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_invoice_changenum, "field 'tvInvoiceChangeNum' and method 'onViewClicked'");
    target.tvInvoiceChangeNum = Utils.castView(view, R.id.tv_invoice_changenum, "field 'tvInvoiceChangeNum'", TextView.class);
    changeNumView = view;
    // DebouncingOnClickListener passes clicks to doClick but ignores clicks arriving in quick
    // succession, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
    target.llInvoiceTax = Utils.findRequiredViewAsType(source, R.id.ll_invoice_tax, "field 'llInvoiceTax'", LinearLayout.class);
    target.llInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.ll_invoice_address, "field 'llInvoiceAddress'", LinearLayout.class);
    // The submit button is not a bound field; only its listener is kept, through submitView.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EtcInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the check above and throws.
    this.target = null;

    target.tvInvoiceTaxpayernum = null;
    target.tvInvoiceUsernum = null;
    target.tvInvoiceAddress = null;
    target.tvInvoiceRise = null;
    target.tvInvoiceChangeNum = null;
    target.tvInvoiceAmount = null;
    target.llInvoiceTax = null;
    target.llInvoiceAddress = null;

    changeNumView.setOnClickListener(null);
    changeNumView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
