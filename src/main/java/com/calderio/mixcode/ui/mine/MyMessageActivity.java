/*
 * Shows one MyMessageFragment in a ViewPager; a tab indicator is also built, but initView hides
 * it. initView reads the int extra "flag" into type, hands type to the fragment, then sets up the
 * pager, the navigator and the indicator. getTitleText picks the title from type: 1 gives "我的留言"
 * and any other value gives "我的建议". No presenter is created, so all loading happens inside the
 * fragment.
 */
package com.calderio.mixcode.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的留言
 */
public class MyMessageActivity extends BaseActivity {
  @BindView(R.id.magic_message)
  MagicIndicator magicMessage;
  @BindView(R.id.vp_message)
  ViewPager vpMessage;
  private ArrayList<Fragment> fragments = new ArrayList<>();
  List<String> titles = Arrays.asList("全部", "待处理", "已处理");

  /**
   * Filled from the "flag" extra, which defaults to 1 when it is absent.
   */
  private int type;
  @Override
  protected String getTitleText() {
    return type == 1 ? "我的留言" : "我的建议";
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_my_message;
  }

  @Override
  public void initView() {
    super.initView();
    type = getIntent().getIntExtra("flag", 1);
    // Hidden, so the single page shows with no tab row above it.
    magicMessage.setVisibility(View.GONE);
    // type is handed over through the constructor, which also keeps it in the fragment's arguments.
    MyMessageFragment fragment = new MyMessageFragment(type);
    fragments.add(fragment);
    // The limit is 1 because the pager holds only the one fragment.
    vpMessage.setOffscreenPageLimit(fragments.size());
    vpMessage.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
    MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpMessage, titles);
    magicMessage.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);//均分或自适应
    commonNavigator.setScrollPivotX(0.65f);
    commonNavigator.setAdapter(magicCommonAdapter);
    magicMessage.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicMessage, vpMessage);

  }

}
