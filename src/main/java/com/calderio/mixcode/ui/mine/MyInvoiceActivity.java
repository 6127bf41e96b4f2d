/*
 * Shows two fragment pages, pending invoices and issued invoices, in a ViewPager with a tab
 * indicator above it. initView adds the fragments, gives the pager an adapter, builds a
 * CommonNavigator whose tabs come from titles, and binds the indicator to the pager so swipes and
 * tab taps stay in step. No presenter is created, and the title is taken from UIUtils.getTitle
 * with the launching intent and "我的发票" as arguments.
 */
package com.calderio.mixcode.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的发票
 */
public class MyInvoiceActivity extends BaseActivity {
  @BindView(R.id.magic_common)
  MagicIndicator magicCommon;
  @BindView(R.id.vp_common)
  ViewPager vpCommon;

  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * The titles must stay in the same order as the fragments: index 0 is the pending page, index 1
   * the issued page.
   */
  List<String> titles = Arrays.asList("待开发票", "已开发票");

  @Override
  protected String getTitleText() {
    return UIUtils.getTitle(getIntent(), "我的发票");
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_my_invoice;
  }

  @Override
  public void initView() {
    super.initView();
    fragments.add(new InvoiceStayFragment());
    fragments.add(new InvoiceOpenFragment());
    // The offscreen limit equals the page count (2), so the pager keeps both pages alive when
    // switching between them.
    vpCommon.setOffscreenPageLimit(fragments.size());
    vpCommon.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

    MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpCommon, titles);
    magicCommon.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);//均分或自适应
    // 0.65 is the fraction of the navigator width that a selected tab is scrolled toward, which
    // applies only when the tabs are wider than the view.
    commonNavigator.setScrollPivotX(0.65f);
    commonNavigator.setAdapter(magicCommonAdapter);
    magicCommon.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicCommon, vpCommon);

  }
}
