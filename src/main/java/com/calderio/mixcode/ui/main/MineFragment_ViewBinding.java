/*
 * Wires the views of MineFragment's layout into the fragment's fields and sends clicks on ten of
 * them to MineFragment.onViewClicked. The constructor runs on the UI thread after the base binding
 * and looks up each id in the given root view. unbind() later nulls the same fields, detaches
 * every listener and then hands off to the base binding. The private View fields exist so unbind()
 * can reach the clicked views, including the five that have no field in the fragment. Calling
 * unbind() a second time throws, because the first call clears the fragment reference.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.TranslucentScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(), which uses null here to mark the binding as already
   * cleared.
   */
  private MineFragment mineFragment;

  /**
   * Each of these views is both a fragment field and a click target; it is kept here so unbind()
   * can remove its listener.
   */
  private View usernameView;

  private View imgModeLayoutView;

  private View imgMineCallView;

  private View imgMineSysmegView;

  private View imgMineScanView;

  /**
   * switchView through logoutView are bound only for clicks and the fragment holds no reference to
   * them, so these fields are the only handles unbind() has.
   */
  private View switchView;

  private View seeBillView;

  private View loginView;

  private View resView;

  private View logoutView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment mineFragment, View view) {
    // super runs first, so the base binding sets up its own views before this class fills in
    // MineFragment's.
    super(mineFragment, view);
    this.mineFragment = mineFragment;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is absent or the view is not of the given class, so the layout must contain every id
    // bound here.
    mineFragment.refreshMine = Utils.findRequiredViewAsType(view, R.id.refresh_mine, "field 'refreshMine'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is looked up once, and castView then checks
    // its type, so a single lookup serves both the field and the listener.
    View view1 = Utils.findRequiredView(view, R.id.tv_mine_username, "field 'tvMineUsername' and method 'onViewClicked'");
    mineFragment.tvMineUsername = Utils.castView(view1, R.id.tv_mine_username, "field 'tvMineUsername'", TextView.class);
    usernameView = view1;
    // Every listener forwards the clicked view to the same onViewClicked, so that single handler
    // must tell the sources apart from the view it receives.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    mineFragment.tvMineCardnum = Utils.findRequiredViewAsType(view, R.id.tv_mine_cardnum, "field 'tvMineCardnum'", TextView.class);
    mineFragment.tvMineBalance = Utils.findRequiredViewAsType(view, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    mineFragment.tsvMine = Utils.findRequiredViewAsType(view, R.id.tsv_mine, "field 'tsvMine'", TranslucentScrollView.class);
    mineFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    mineFragment.rootBalance = Utils.findRequiredViewAsType(view, R.id.root_balance, "field 'rootBalance'", RelativeLayout.class);
    mineFragment.rootTable = Utils.findRequiredViewAsType(view, R.id.root_table, "field 'rootTable'", LinearLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.imgModeLayout, "field 'imgModeLayout' and method 'onViewClicked'");
    mineFragment.imgModeLayout = Utils.castView(view2, R.id.imgModeLayout, "field 'imgModeLayout'", RelativeLayout.class);
    imgModeLayoutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    mineFragment.imgMode = Utils.findRequiredViewAsType(view, R.id.img_mode, "field 'imgMode'", ImageView.class);
    mineFragment.lvTable = Utils.findRequiredViewAsType(view, R.id.lv_table, "field 'lvTable'", NestRecyclerView.class);
    mineFragment.tvMineHeat = Utils.findRequiredViewAsType(view, R.id.tv_mine_heat, "field 'tvMineHeat'", TextView.class);
    // The field and id names differ here, as they also do for layoutLogin, layoutLogout and tvDay,
    // so searching by matching names will not find these bindings.
    mineFragment.tvMineType = Utils.findRequiredViewAsType(view, R.id.tv_mine_type_yff, "field 'tvMineType'", TextView.class);
    mineFragment.tvUserInfo = Utils.findRequiredViewAsType(view, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    mineFragment.lvMine = Utils.findRequiredViewAsType(view, R.id.lv_mine, "field 'lvMine'", NestListView.class);
    mineFragment.layoutLogin = Utils.findRequiredViewAsType(view, R.id.cardLogin, "field 'layoutLogin'", LinearLayout.class);
    mineFragment.layoutLogout = Utils.findRequiredViewAsType(view, R.id.cardUnLogin, "field 'layoutLogout'", RelativeLayout.class);
    mineFragment.recyclerFour = Utils.findRequiredViewAsType(view, R.id.recyclerFour, "field 'recyclerFour'", NestRecyclerView.class);
    mineFragment.imgMineAvatar = Utils.findRequiredViewAsType(view, R.id.img_mine_avatar, "field 'imgMineAvatar'", CircleImageView.class);
    View view3 = Utils.findRequiredView(view, R.id.img_mine_call, "field 'imgMineCall' and method 'onViewClicked'");
    mineFragment.imgMineCall = Utils.castView(view3, R.id.img_mine_call, "field 'imgMineCall'", ImageView.class);
    imgMineCallView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.img_mine_sysmeg, "field 'imgMineSysmeg' and method 'onViewClicked'");
    mineFragment.imgMineSysmeg = Utils.castView(view4, R.id.img_mine_sysmeg, "field 'imgMineSysmeg'", ImageView.class);
    imgMineSysmegView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.img_mine_scan, "field 'imgMineScan' and method 'onViewClicked'");
    mineFragment.imgMineScan = Utils.castView(view5, R.id.img_mine_scan, "field 'imgMineScan'", ImageView.class);
    imgMineScanView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    mineFragment.insuranLayout = Utils.findRequiredViewAsType(view, R.id.insuranLayout, "field 'insuranLayout'", LinearLayout.class);
    mineFragment.tvDay = Utils.findRequiredViewAsType(view, R.id.numberTv, "field 'tvDay'", TextView.class);
    // From here on, views are bound for clicks only: the description names just the method, and
    // view6 is reused for each lookup because only the listener and the private field keep the
    // view.
    View view6 = Utils.findRequiredView(view, R.id.tv_mine_switch, "method 'onViewClicked'");
    switchView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    view6 = Utils.findRequiredView(view, R.id.tv_mine_seebill, "method 'onViewClicked'");
    seeBillView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    view6 = Utils.findRequiredView(view, R.id.tvLogin, "method 'onViewClicked'");
    loginView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    view6 = Utils.findRequiredView(view, R.id.tvRes, "method 'onViewClicked'");
    resView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
    view6 = Utils.findRequiredView(view, R.id.tvLogout, "method 'onViewClicked'");
    logoutView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        mineFragment.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the rest of unbind() still
    // reaches it while the field already marks the binding as cleared.
    MineFragment mineFragment = this.mineFragment;
    if (mineFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.mineFragment = null;

    // Nulling the fragment's view fields stops the fragment from holding the view hierarchy once
    // the binding is released.
    mineFragment.refreshMine = null;
    mineFragment.tvMineUsername = null;
    mineFragment.tvMineCardnum = null;
    mineFragment.tvMineBalance = null;
    mineFragment.tsvMine = null;
    mineFragment.toolbar = null;
    mineFragment.rootBalance = null;
    mineFragment.rootTable = null;
    mineFragment.imgModeLayout = null;
    mineFragment.imgMode = null;
    mineFragment.lvTable = null;
    mineFragment.tvMineHeat = null;
    mineFragment.tvMineType = null;
    mineFragment.tvUserInfo = null;
    mineFragment.lvMine = null;
    mineFragment.layoutLogin = null;
    mineFragment.layoutLogout = null;
    mineFragment.recyclerFour = null;
    mineFragment.imgMineAvatar = null;
    mineFragment.imgMineCall = null;
    mineFragment.imgMineSysmeg = null;
    mineFragment.imgMineScan = null;
    mineFragment.insuranLayout = null;
    mineFragment.tvDay = null;

    // Each anonymous listener captures the fragment, so removing the listeners keeps the views
    // from holding the fragment reachable.
    usernameView.setOnClickListener(null);
    usernameView = null;
    imgModeLayoutView.setOnClickListener(null);
    imgModeLayoutView = null;
    imgMineCallView.setOnClickListener(null);
    imgMineCallView = null;
    imgMineSysmegView.setOnClickListener(null);
    imgMineSysmegView = null;
    imgMineScanView.setOnClickListener(null);
    imgMineScanView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    seeBillView.setOnClickListener(null);
    seeBillView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    resView.setOnClickListener(null);
    resView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
