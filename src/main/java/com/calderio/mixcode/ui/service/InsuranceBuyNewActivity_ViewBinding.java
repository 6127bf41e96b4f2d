/*
 * Connects the views of the InsuranceBuyNewActivity layout to that activity's fields and sends
 * clicks on two buttons to its onViewClicked. The constructor looks up each view by id inside the
 * given source view and keeps the two clickable views so that unbind can detach their listeners.
 * unbind may run only once, after the constructor. It nulls every field it set, removes both
 * listeners, and then lets the base binding clear its own fields.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.ObservableScrollView;

public class InsuranceBuyNewActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  /**
   * Held until unbind. A null value marks the binding as cleared, so a second unbind call throws
   * instead of running again.
   */
  private InsuranceBuyNewActivity target;

  /**
   * These two views have no field on the activity. They are kept here only so unbind can remove
   * their click listeners.
   */
  private View viewSbtBuy;

  private View viewSbtSwitch;

  @UiThread
  public InsuranceBuyNewActivity_ViewBinding(final InsuranceBuyNewActivity target, View source) {
    // The base binding runs first, so the fields it owns are bound before this subclass binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.stvInsurance = Utils.findRequiredViewAsType(source, R.id.stv_insurance, "field 'stvInsurance'", SuperTextView.class);
    target.stvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.stv_insurance_time, "field 'stvInsuranceTime'", SuperTextView.class);
    target.tvBuyCardnum = Utils.findRequiredViewAsType(source, R.id.tv_buy_cardnum, "field 'tvBuyCardnum'", TextView.class);
    target.tvBuyUsername = Utils.findRequiredViewAsType(source, R.id.tv_buy_username, "field 'tvBuyUsername'", TextView.class);
    target.tvBuyUseraddress = Utils.findRequiredViewAsType(source, R.id.tv_buy_useraddress, "field 'tvBuyUseraddress'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ObservableScrollView.class);
    target.anchor_1 = Utils.findRequiredViewAsType(source, R.id.anchor_1, "field 'anchor_1'", TextView.class);
    target.anchor_2 = Utils.findRequiredViewAsType(source, R.id.anchor_2, "field 'anchor_2'", TextView.class);
    target.anchor_3 = Utils.findRequiredViewAsType(source, R.id.anchor_3, "field 'anchor_3'", TextView.class);
    target.webview2 = Utils.findRequiredViewAsType(source, R.id.webview_2, "field 'webview2'", WebView.class);
    target.webview3 = Utils.findRequiredViewAsType(source, R.id.webview_3, "field 'webview3'", WebView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", TabLayout.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", TabLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    // The buy and switch buttons share one handler, which has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.sbt_buy, "method 'onViewClicked'");
    viewSbtBuy = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbt_switch, "method 'onViewClicked'");
    viewSbtSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceBuyNewActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an already released
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyTitle = null;
    target.tvBuyName = null;
    target.stvInsurance = null;
    target.stvInsuranceTime = null;
    target.tvBuyCardnum = null;
    target.tvBuyUsername = null;
    target.tvBuyUseraddress = null;
    target.tvCost = null;
    target.svRoot = null;
    target.anchor_1 = null;
    target.anchor_2 = null;
    target.anchor_3 = null;
    target.webview2 = null;
    target.webview3 = null;
    target.rlHead = null;
    target.holderTabLayout = null;
    target.realTabLayout = null;
    target.layoutBottom = null;

    // Clearing the listener drops the anonymous class's reference to the activity as well as to
    // the view.
    viewSbtBuy.setOnClickListener(null);
    viewSbtBuy = null;
    viewSbtSwitch.setOnClickListener(null);
    viewSbtSwitch = null;

    // The base unbind runs last, mirroring the constructor, where the base bound first.
    super.unbind();
  }
}
