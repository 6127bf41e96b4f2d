/*
 * Binds the home screen's views from an inflated layout onto a HomeFragment's fields and routes
 * clicks on fifteen of them to its onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under the source root. Views that take clicks are
 * also kept in this class's private fields, because six of them have no field on the fragment and
 * unbind needs every one of them to detach its listener. The binding holds the fragment from
 * construction until unbind, and a second call to unbind throws.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being filled in. It is non-null from the constructor until unbind clears it, and
   * unbind treats a null here as a repeated call.
   */
  private HomeFragment target;

  /**
   * This field and the fourteen after it each hold one view that was given a click listener, so
   * unbind can detach it. For the six views bound only for clicks (from rl_home_zzfw_jn on), the
   * fragment gets no field, so this class holds the only reference.
   */
  private View viewToolbarMainAddress;

  private View viewToolbarMainCompany;

  private View viewToolbarMainQrcode;

  private View viewToolbarMainMessage;

  private View viewToolbarMainSearch;

  private View viewToolbarMainLogon;

  private View viewHomeNotice;

  private View viewHomeGasknow;

  private View viewHomeHotline;

  private View viewHomeZzfwJn;

  private View viewHomeGasknowJn;

  private View viewHomeHotlineJn;

  private View viewHomeMore;

  private View viewHomeNoticeMore;

  private View viewHomeCardSet;

  /**
   * Must run on the UI thread. Every lookup is a required one, so a layout that lacks any of these
   * ids, or uses a different widget type for one, fails here with an exception naming the field or
   * method from the description string, instead of leaving a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding fills in the fields declared on the fragment's parent class first, from the
    // same source view.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is not found. It names
    // both the field and the click method, so the failure points at every binding that needs the
    // view.
    view = Utils.findRequiredView(source, R.id.toolbar_main_address, "field 'toolbarMainAddress' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field name on a
    // mismatch, so the fragment field never receives a view of the wrong type.
    target.toolbarMainAddress = Utils.castView(view, R.id.toolbar_main_address, "field 'toolbarMainAddress'", TextView.class);
    viewToolbarMainAddress = view;
    // Every clickable view shares onViewClicked, which receives the clicked view and so must tell
    // the views apart itself, for example by id. The debouncing listener drops any further click
    // on any debounced view until a runnable, posted to the main thread after the first click, has
    // run. So two clicks delivered in the same batch of events call the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_company, "field 'toolbarMainCompany' and method 'onViewClicked'");
    target.toolbarMainCompany = Utils.castView(view, R.id.toolbar_main_company, "field 'toolbarMainCompany'", TextView.class);
    viewToolbarMainCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode' and method 'onViewClicked'");
    target.toolbarMainQrcode = Utils.castView(view, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode'", ImageView.class);
    viewToolbarMainQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views the fragment only reads or changes, such as this layout, are found and cast in one
    // step, with no listener and no private field here.
    target.toolbarMainQrcodeLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_qrcode_layout, "field 'toolbarMainQrcodeLayout'", LinearLayout.class);
    target.toolbarMainQrcodeTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_qrcode_txt, "field 'toolbarMainQrcodeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_main_message, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.toolbar_main_message, "field 'msg'", ImageView.class);
    viewToolbarMainMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_message_layout, "field 'msgLayout'", LinearLayout.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_message_txt, "field 'msgTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_main_search, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.toolbar_main_search, "field 'phone'", ImageView.class);
    viewToolbarMainSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_search_layout, "field 'phoneLayout'", LinearLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_search_txt, "field 'phoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_main_logon, "field 'toolbarMainLogon' and method 'onViewClicked'");
    target.toolbarMainLogon = Utils.castView(view, R.id.toolbar_main_logon, "field 'toolbarMainLogon'", ImageView.class);
    viewToolbarMainLogon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarMainLogonLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_logon_layout, "field 'toolbarMainLogonLayout'", LinearLayout.class);
    target.toolbarMainLogonTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_logon_txt, "field 'toolbarMainLogonTxt'", TextView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", BGABanner.class);
    // bannerVs is bound as a plain View with no type check, so any widget with this id is
    // accepted.
    target.bannerVs = Utils.findRequiredView(source, R.id.bannerVs, "field 'bannerVs'");
    target.recyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'recyclerHome'", NestRecyclerView.class);
    target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", SmartRefreshLayout.class);
    target.rvHomeRecommend = Utils.findRequiredViewAsType(source, R.id.rv_home_recommend, "field 'rvHomeRecommend'", NestRecyclerView.class);
    // tvHomeNotice is both a fragment field and a click source, so it goes through the same find,
    // cast, store and listen steps as the toolbar views.
    view = Utils.findRequiredView(source, R.id.tv_home_notice, "field 'tvHomeNotice' and method 'onViewClicked'");
    target.tvHomeNotice = Utils.castView(view, R.id.tv_home_notice, "field 'tvHomeNotice'", TextView.class);
    viewHomeNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.homeCardClientPhone = Utils.findRequiredViewAsType(source, R.id.home_card_client_phone, "field 'homeCardClientPhone'", TextView.class);
    target.homeCardClientName = Utils.findRequiredViewAsType(source, R.id.home_card_client_name, "field 'homeCardClientName'", TextView.class);
    target.homeCardLayout = Utils.findRequiredViewAsType(source, R.id.home_card_layout, "field 'homeCardLayout'", LinearLayout.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gvMenu'", NestGridView.class);
    target.tvGasType = Utils.findRequiredViewAsType(source, R.id.tv_gas_type, "field 'tvGasType'", TextView.class);
    target.homeMsgLayout = Utils.findRequiredViewAsType(source, R.id.home_msg_layout, "field 'homeMsgLayout'", LinearLayout.class);
    target.homeMoreLayout = Utils.findRequiredViewAsType(source, R.id.home_more_layout, "field 'homeMoreLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home_gasknow, "field 'gasKnow' and method 'onViewClicked'");
    target.gasKnow = Utils.castView(view, R.id.rl_home_gasknow, "field 'gasKnow'", RelativeLayout.class);
    viewHomeGasknow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_hotline, "field 'hotline' and method 'onViewClicked'");
    target.hotline = Utils.castView(view, R.id.rl_home_hotline, "field 'hotline'", RelativeLayout.class);
    viewHomeHotline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.jnMenuLayout = Utils.findRequiredViewAsType(source, R.id.jnMenuLayout, "field 'jnMenuLayout'", LinearLayout.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    target.qjMenuLayout = Utils.findRequiredViewAsType(source, R.id.qjMenuLayout, "field 'qjMenuLayout'", LinearLayout.class);
    // From here on, the views are bound only for clicks. The fragment has no field for them, so
    // the description names just the method, and the view is kept only in this class's field.
    view = Utils.findRequiredView(source, R.id.rl_home_zzfw_jn, "method 'onViewClicked'");
    viewHomeZzfwJn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_gasknow_jn, "method 'onViewClicked'");
    viewHomeGasknowJn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_hotline_jn, "method 'onViewClicked'");
    viewHomeHotlineJn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
    viewHomeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_noticemore, "method 'onViewClicked'");
    viewHomeNoticeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_card_set, "method 'onViewClicked'");
    viewHomeCardSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases what the constructor set up: first the fragment's view fields, then each listener,
   * then the base class bindings.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first, together with the check above, makes a repeated call throw before it
    // reaches the listener fields below, which are already null by then.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a layout it no longer shows.
    // Fragment code that runs after unbind will see null here.
    target.toolbarMainAddress = null;
    target.toolbarMainCompany = null;
    target.toolbarMainQrcode = null;
    target.toolbarMainQrcodeLayout = null;
    target.toolbarMainQrcodeTxt = null;
    target.msg = null;
    target.msgLayout = null;
    target.msgTxt = null;
    target.phone = null;
    target.phoneLayout = null;
    target.phoneTxt = null;
    target.toolbarMainLogon = null;
    target.toolbarMainLogonLayout = null;
    target.toolbarMainLogonTxt = null;
    target.bannerHome = null;
    target.bannerVs = null;
    target.recyclerHome = null;
    target.refreshHome = null;
    target.rvHomeRecommend = null;
    target.tvHomeNotice = null;
    target.viewFlipper = null;
    target.homeCardClientPhone = null;
    target.homeCardClientName = null;
    target.homeCardLayout = null;
    target.gvMenu = null;
    target.tvGasType = null;
    target.homeMsgLayout = null;
    target.homeMoreLayout = null;
    target.gasKnow = null;
    target.hotline = null;
    target.viewPager = null;
    target.jnMenuLayout = null;
    target.ll_dot = null;
    target.qjMenuLayout = null;

    // Each listener is an anonymous class that captures the fragment. Removing it from the view
    // breaks that link, so a click arriving after unbind no longer calls into the fragment.
    viewToolbarMainAddress.setOnClickListener(null);
    viewToolbarMainAddress = null;
    viewToolbarMainCompany.setOnClickListener(null);
    viewToolbarMainCompany = null;
    viewToolbarMainQrcode.setOnClickListener(null);
    viewToolbarMainQrcode = null;
    viewToolbarMainMessage.setOnClickListener(null);
    viewToolbarMainMessage = null;
    viewToolbarMainSearch.setOnClickListener(null);
    viewToolbarMainSearch = null;
    viewToolbarMainLogon.setOnClickListener(null);
    viewToolbarMainLogon = null;
    viewHomeNotice.setOnClickListener(null);
    viewHomeNotice = null;
    viewHomeGasknow.setOnClickListener(null);
    viewHomeGasknow = null;
    viewHomeHotline.setOnClickListener(null);
    viewHomeHotline = null;
    viewHomeZzfwJn.setOnClickListener(null);
    viewHomeZzfwJn = null;
    viewHomeGasknowJn.setOnClickListener(null);
    viewHomeGasknowJn = null;
    viewHomeHotlineJn.setOnClickListener(null);
    viewHomeHotlineJn = null;
    viewHomeMore.setOnClickListener(null);
    viewHomeMore = null;
    viewHomeNoticeMore.setOnClickListener(null);
    viewHomeNoticeMore = null;
    viewHomeCardSet.setOnClickListener(null);
    viewHomeCardSet = null;

    // The base class release comes last, mirroring the constructor, which let the base class bind
    // first.
    super.unbind();
  }
}
