/*
 * Builds a three-tab page of BusinessFragments in a ViewPager with a MagicIndicator tab strip
 * above it. The fragments differ only in their "status" argument: the first tab gets no status,
 * the second "1" and the third "3". They line up by index with the titles list. The strip and
 * pager are bound together so that swiping pages and tapping tabs stay in sync.
 */
package com.calderio.mixcode.ui.mine;

import android.os.Bundle;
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
 * 我的业务
 */
public class MyBusinessActivity extends BaseActivity {
    @BindView(R.id.magic_my_business)
    MagicIndicator magicMyBusiness;
    @BindView(R.id.vp_my_business)
    ViewPager vpMyBusiness;

    /**
     * Order matters: index 0, 1 and 2 must match the titles at the same positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed-size list from Arrays.asList; its three titles pair with the three fragments by index.
     */
    List<String> titles = Arrays.asList("全部", "已提交", "已完成");

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_business;
    }

    @Override
    protected String getTitleText() {
        // Uses a title carried in the intent when present, falling back to "我的业务".
        return UIUtils.getTitle(getIntent(), "我的业务");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        Fragment fragment0 = new BusinessFragment();
        // The first tab's bundle is left empty, so that fragment receives no "status" key at all.
        Bundle bundle0 = new Bundle();
        fragment0.setArguments(bundle0);

        Fragment fragment1 = new BusinessFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "1");
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new BusinessFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "3");
        fragment2.setArguments(bundle2);

        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        // With three pages and a limit of 3, every page stays alive, so switching tabs does not
        // recreate a fragment.
        vpMyBusiness.setOffscreenPageLimit(fragments.size());
        vpMyBusiness.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        MagicCommonAdapter magicAdapter = new MagicCommonAdapter(vpMyBusiness, titles);
        magicMyBusiness.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicAdapter);
        magicMyBusiness.setNavigator(commonNavigator);
        // Links the indicator to the pager so page changes move the tab highlight and tab taps
        // change pages.
        ViewPagerHelper.bind(magicMyBusiness, vpMyBusiness);

    }
}
