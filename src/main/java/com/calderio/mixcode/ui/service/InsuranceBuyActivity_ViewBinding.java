/*
 * Binds the views of InsuranceBuyActivity's layout to that activity's fields and sends clicks on
 * four views to its onViewClicked, then undoes all of it in unbind. The constructor lets
 * BaseBusinessActivity_ViewBinding bind the base views first, then looks up each id under source
 * and casts it to the field's declared type. If an id is missing or has the wrong type,
 * Butterknife's Utils throws, so the layout and the fields must stay in step. The four click views
 * are kept in private fields so that unbind can detach their listeners.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.ObservableScrollView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class InsuranceBuyActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared, and unbind checks
   * for that first.
   */
  private InsuranceBuyActivity target;

  /**
   * This field and the next three keep the views whose listeners the constructor sets, so unbind
   * can clear them; viewBuy and viewSwitch have no matching field in the activity.
   */
  private View viewCardType;

  private View viewInsuredCardType;

  private View viewBuy;

  private View viewSwitch;

  /**
   * super runs first so the base class binds its own views before this class fills the subclass
   * fields; every lookup searches under source.
   */
  @UiThread
  public InsuranceBuyActivity_ViewBinding(final InsuranceBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused scratch variable for the four views that need a click listener.
    View view;
    target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.stvInsurance = Utils.findRequiredViewAsType(source, R.id.stv_insurance, "field 'stvInsurance'", SuperTextView.class);
    target.stvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.stv_insurance_time, "field 'stvInsuranceTime'", SuperTextView.class);
    target.tvBuyCardnum = Utils.findRequiredViewAsType(source, R.id.tv_buy_cardnum, "field 'tvBuyCardnum'", TextView.class);
    target.tvBuyUsername = Utils.findRequiredViewAsType(source, R.id.tv_buy_username, "field 'tvBuyUsername'", TextView.class);
    target.tvBuyUseraddress = Utils.findRequiredViewAsType(source, R.id.tv_buy_useraddress, "field 'tvBuyUseraddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance gets the listener; the description string names both
    // uses for Butterknife's error message.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    viewCardType = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a rapid double tap reaches onViewClicked once; the clicked view is passed on so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cboxPolicy = Utils.findRequiredViewAsType(source, R.id.cbox_policy, "field 'cboxPolicy'", CheckBox.class);
    target.etRefereesPhone = Utils.findRequiredViewAsType(source, R.id.et_referees_phone, "field 'etRefereesPhone'", EditText.class);
    target.tjrLayout = Utils.findRequiredViewAsType(source, R.id.tjrLayout, "field 'tjrLayout'", LinearLayout.class);
    target.buyExpandtv = Utils.findRequiredViewAsType(source, R.id.buy_expandtv, "field 'buyExpandtv'", ExpandableTextView.class);
    target.cboxStatement = Utils.findRequiredViewAsType(source, R.id.cbox_statement, "field 'cboxStatement'", CheckBox.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ObservableScrollView.class);
    target.anchor_1 = Utils.findRequiredViewAsType(source, R.id.anchor_1, "field 'anchor_1'", TextView.class);
    target.anchor_2 = Utils.findRequiredViewAsType(source, R.id.anchor_2, "field 'anchor_2'", TextView.class);
    target.anchor_3 = Utils.findRequiredViewAsType(source, R.id.anchor_3, "field 'anchor_3'", TextView.class);
    target.webview2 = Utils.findRequiredViewAsType(source, R.id.webview_2, "field 'webview2'", WebView.class);
    target.webview3 = Utils.findRequiredViewAsType(source, R.id.webview_3, "field 'webview3'", WebView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.etEffectTime = Utils.findRequiredViewAsType(source, R.id.et_effectTime, "field 'etEffectTime'", TextView.class);
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", TabLayout.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", TabLayout.class);
    target.etInsuredName = Utils.findRequiredViewAsType(source, R.id.et_insured_name, "field 'etInsuredName'", EditText.class);
    // Same pattern as tv_card_type: one lookup feeds both the field and the listener, and all four
    // click views share the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_insured_card_type, "field 'tvInsuredCardType' and method 'onViewClicked'");
    target.tvInsuredCardType = Utils.castView(view, R.id.tv_insured_card_type, "field 'tvInsuredCardType'", TextView.class);
    viewInsuredCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInsuredCard = Utils.findRequiredViewAsType(source, R.id.et_insured_card, "field 'etInsuredCard'", EditText.class);
    target.etInsuredPhone = Utils.findRequiredViewAsType(source, R.id.et_insured_phone, "field 'etInsuredPhone'", EditText.class);
    target.llInsured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'llInsured'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    // sbt_buy and sbt_switch have only a click handler and no activity field, so they are found
    // without a cast and kept only in this binding.
    view = Utils.findRequiredView(source, R.id.sbt_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbt_switch, "method 'onViewClicked'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Steps run in a fixed order: mark the binding cleared, null every activity field, detach the
   * four listeners, and only then let the base class clear its own bindings.
   */
  @Override
  public void unbind() {
    InsuranceBuyActivity target = this.target;
    // A second call fails here, because target was already nulled, instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyTitle = null;
    target.tvBuyName = null;
    target.stvInsurance = null;
    target.stvInsuranceTime = null;
    target.tvBuyCardnum = null;
    target.tvBuyUsername = null;
    target.tvBuyUseraddress = null;
    target.etName = null;
    target.tvCardType = null;
    target.etCard = null;
    target.etPhone = null;
    target.cboxPolicy = null;
    target.etRefereesPhone = null;
    target.tjrLayout = null;
    target.buyExpandtv = null;
    target.cboxStatement = null;
    target.tvCost = null;
    target.svRoot = null;
    target.anchor_1 = null;
    target.anchor_2 = null;
    target.anchor_3 = null;
    target.webview2 = null;
    target.webview3 = null;
    target.rlHead = null;
    target.etEffectTime = null;
    target.holderTabLayout = null;
    target.realTabLayout = null;
    target.etInsuredName = null;
    target.tvInsuredCardType = null;
    target.etInsuredCard = null;
    target.etInsuredPhone = null;
    target.llInsured = null;
    target.layoutBottom = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    viewCardType.setOnClickListener(null);
    viewCardType = null;
    viewInsuredCardType.setOnClickListener(null);
    viewInsuredCardType = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;

    // Called last, the mirror of the constructor, which binds the base class first.
    super.unbind();
  }
}
