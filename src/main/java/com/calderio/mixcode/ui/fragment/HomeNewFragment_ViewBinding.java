/*
 * Binds a HomeNewFragment to its home layout in a single constructor pass. Each view it looks up
 * is stored in a fragment field, given a debounced click listener that forwards to
 * fragment.onViewClicked, or both. Views that get a listener are also kept in private fields here
 * so that unbind can detach them. unbind runs once; afterwards the fragment's view fields are
 * null, and any fragment code that reads them later gets null. Because every handler shares
 * onViewClicked, that method has to tell the source views apart, for example by id.
 */
package com.calderio.mixcode.ui.fragment;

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

public class HomeNewFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this.
   */
  private HomeNewFragment fragment;

  /**
   * These fifteen fields hold every view that got a listener, whether or not the fragment also
   * keeps it, and unbind uses them to remove the listeners.
   */
  private View addressView;

  private View companyView;

  private View qrcodeView;

  private View messageView;

  private View searchView;

  private View logonView;

  private View noticeView;

  private View gasKnowView;

  private View hotlineView;

  /**
   * zzfwJnView through cardSetView have no fragment field, so these six references exist only in
   * this class.
   */
  private View zzfwJnView;

  private View gasKnowJnView;

  private View hotlineJnView;

  private View moreView;

  private View noticeMoreView;

  private View cardSetView;

  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment fragment, View source) {
    // The superclass binds its own views from the same source before the lookups below.
    super(fragment, source);

    this.fragment = fragment;

    // This variable is reused for each lookup: one found view serves the cast, the private field
    // and the listener, so no id is searched twice.
    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source; the
    // description names both the field and the method so the error covers both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_main_address, "field 'toolbarMainAddress' and method 'onViewClicked'");
    // castView checks the view is a TextView and throws, naming toolbarMainAddress, if the layout
    // uses another type.
    fragment.toolbarMainAddress = Utils.castView(view, R.id.toolbar_main_address, "field 'toolbarMainAddress'", TextView.class);
    addressView = view;
    // The debouncing listener filters rapid repeat clicks and then calls doClick with the clicked
    // view; it captures the constructor's fragment parameter, not the field that unbind nulls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_main_company, "field 'toolbarMainCompany' and method 'onViewClicked'");
    fragment.toolbarMainCompany = Utils.castView(view, R.id.toolbar_main_company, "field 'toolbarMainCompany'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This view is cast to ImageView, unlike the two TextViews above, so the fragment field and
    // the layout element must both stay image views.
    view = Utils.findRequiredView(source, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode' and method 'onViewClicked'");
    fragment.toolbarMainQrcode = Utils.castView(view, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The layout and label views around each toolbar icon are stored only, with no listener, so
    // clicks on them do not reach onViewClicked through this binding.
    fragment.toolbarMainQrcodeLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_qrcode_layout, "field 'toolbarMainQrcodeLayout'", LinearLayout.class);
    fragment.toolbarMainQrcodeTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_qrcode_txt, "field 'toolbarMainQrcodeTxt'", TextView.class);
    // The id toolbar_main_message goes into the field msg, and unbind clears it under the same
    // name.
    view = Utils.findRequiredView(source, R.id.toolbar_main_message, "field 'msg' and method 'onViewClicked'");
    fragment.msg = Utils.castView(view, R.id.toolbar_main_message, "field 'msg'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.msgLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_message_layout, "field 'msgLayout'", LinearLayout.class);
    fragment.msgTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_message_txt, "field 'msgTxt'", TextView.class);
    // The id toolbar_main_search is stored in the field phone and tracked as searchView, so
    // renaming any of these means updating every place that uses it.
    view = Utils.findRequiredView(source, R.id.toolbar_main_search, "field 'phone' and method 'onViewClicked'");
    fragment.phone = Utils.castView(view, R.id.toolbar_main_search, "field 'phone'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.phoneLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_search_layout, "field 'phoneLayout'", LinearLayout.class);
    fragment.phoneTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_search_txt, "field 'phoneTxt'", TextView.class);
    // spaceView and bannerVs use findRequiredView with no type, so their values are checked only
    // for presence and not for type.
    fragment.spaceView = Utils.findRequiredView(source, R.id.spaceView, "field 'spaceView'");
    view = Utils.findRequiredView(source, R.id.toolbar_main_logon, "field 'toolbarMainLogon' and method 'onViewClicked'");
    fragment.toolbarMainLogon = Utils.castView(view, R.id.toolbar_main_logon, "field 'toolbarMainLogon'", ImageView.class);
    logonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.toolbarMainLogonLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_logon_layout, "field 'toolbarMainLogonLayout'", LinearLayout.class);
    fragment.toolbarMainLogonTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_main_logon_txt, "field 'toolbarMainLogonTxt'", TextView.class);
    // BGABanner, NestRecyclerView, SmartRefreshLayout, ViewFlipper and NestGridView are each
    // checked against that exact class, so replacing the widget in the layout needs the same
    // change here.
    fragment.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", BGABanner.class);
    fragment.bannerVs = Utils.findRequiredView(source, R.id.bannerVs, "field 'bannerVs'");
    fragment.recyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'recyclerHome'", NestRecyclerView.class);
    fragment.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", SmartRefreshLayout.class);
    fragment.rvHomeRecommend = Utils.findRequiredViewAsType(source, R.id.rv_home_recommend, "field 'rvHomeRecommend'", NestRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_notice, "field 'tvHomeNotice' and method 'onViewClicked'");
    fragment.tvHomeNotice = Utils.castView(view, R.id.tv_home_notice, "field 'tvHomeNotice'", TextView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    fragment.homeCardClientPhone = Utils.findRequiredViewAsType(source, R.id.home_card_client_phone, "field 'homeCardClientPhone'", TextView.class);
    fragment.homeCardClientName = Utils.findRequiredViewAsType(source, R.id.home_card_client_name, "field 'homeCardClientName'", TextView.class);
    fragment.homeCardLayout = Utils.findRequiredViewAsType(source, R.id.home_card_layout, "field 'homeCardLayout'", LinearLayout.class);
    fragment.gvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gvMenu'", NestGridView.class);
    fragment.tvGasType = Utils.findRequiredViewAsType(source, R.id.tv_gas_type, "field 'tvGasType'", TextView.class);
    fragment.homeMsgLayout = Utils.findRequiredViewAsType(source, R.id.home_msg_layout, "field 'homeMsgLayout'", LinearLayout.class);
    fragment.homeMoreLayout = Utils.findRequiredViewAsType(source, R.id.home_more_layout, "field 'homeMoreLayout'", LinearLayout.class);
    // gasKnow and hotline are RelativeLayouts that are both stored and clickable, while their _jn
    // counterparts further down only get a listener.
    view = Utils.findRequiredView(source, R.id.rl_home_gasknow, "field 'gasKnow' and method 'onViewClicked'");
    fragment.gasKnow = Utils.castView(view, R.id.rl_home_gasknow, "field 'gasKnow'", RelativeLayout.class);
    gasKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_hotline, "field 'hotline' and method 'onViewClicked'");
    fragment.hotline = Utils.castView(view, R.id.rl_home_hotline, "field 'hotline'", RelativeLayout.class);
    hotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // These four containers are stored with no listener.
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    fragment.jnMenuLayout = Utils.findRequiredViewAsType(source, R.id.jnMenuLayout, "field 'jnMenuLayout'", LinearLayout.class);
    fragment.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    fragment.qjMenuLayout = Utils.findRequiredViewAsType(source, R.id.qjMenuLayout, "field 'qjMenuLayout'", LinearLayout.class);
    // From here on, views get only a listener; the description names just the method, so a missing
    // view reports only onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_home_zzfw_jn, "method 'onViewClicked'");
    zzfwJnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_gasknow_jn, "method 'onViewClicked'");
    gasKnowJnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_hotline_jn, "method 'onViewClicked'");
    hotlineJnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_noticemore, "method 'onViewClicked'");
    noticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This is the last lookup; any view added here also needs a private field and a matching line
    // in unbind.
    view = Utils.findRequiredView(source, R.id.home_card_set, "method 'onViewClicked'");
    cardSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewFragment target = fragment;
    // The field is read into a local and nulled before any other clearing, so a second unbind
    // fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Clearing covers all thirty-five fragment fields the constructor assigned; a field left set
    // would keep its view reachable from the fragment after unbind.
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
    target.spaceView = null;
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

    // The listeners must be detached because each one reaches the fragment through its captured
    // parameter; nulling this.fragment alone would still let clicks reach onViewClicked.
    addressView.setOnClickListener(null);
    addressView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    logonView.setOnClickListener(null);
    logonView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    gasKnowView.setOnClickListener(null);
    gasKnowView = null;
    hotlineView.setOnClickListener(null);
    hotlineView = null;
    zzfwJnView.setOnClickListener(null);
    zzfwJnView = null;
    gasKnowJnView.setOnClickListener(null);
    gasKnowJnView = null;
    hotlineJnView.setOnClickListener(null);
    hotlineJnView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    noticeMoreView.setOnClickListener(null);
    noticeMoreView = null;
    cardSetView.setOnClickListener(null);
    cardSetView = null;

    // The superclass unbind runs last, after this class has released everything it set.
    super.unbind();
  }
}
