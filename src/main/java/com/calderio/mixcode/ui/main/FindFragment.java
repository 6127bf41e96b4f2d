/*
 * Builds the discover screen: a status bar spacer, a pager of four list tabs, and a scrolling tab
 * strip kept in step with the pager. initView creates one FindCommonFragment per tab with its
 * "type" argument set to 1 through 4. It hands these fragments to a pager adapter through the
 * child fragment manager and gives the same pager and the four titles to the tab strip's adapter.
 * A toolbar message button opens the system message screen. No presenter is used.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BasePresenter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FindFragment extends BaseFragment {

    @BindView(R.id.magic_find)
    MagicIndicator magicFind;
    @BindView(R.id.vp_find)
    ViewPager vpFind;
    @BindView(R.id.find_barview)
    View findBarview;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, listed in the same order as the four fragments added in initView.
     */
    List<String> titles = Arrays.asList("公告信息", "增值服务", "推广", "活动");

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The spacer view is sized to the status bar height, so the content below starts under the
        // status bar.
        immersionBar.statusBarView(findBarview);
        immersionBar.init();

        // Cleared first, so a repeated initView does not append a second set of four pages.
        fragments.clear();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        FindCommonFragment findCommonFragment = new FindCommonFragment();
        findCommonFragment.setArguments(bundle1);
        fragments.add(findCommonFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        FindCommonFragment findCommonFragment2 = new FindCommonFragment();
        findCommonFragment2.setArguments(bundle2);
        fragments.add(findCommonFragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 3);
        FindCommonFragment findCommonFragment3 = new FindCommonFragment();
        findCommonFragment3.setArguments(bundle3);
        fragments.add(findCommonFragment3);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 4);
        FindCommonFragment findCommonFragment4 = new FindCommonFragment();
        findCommonFragment4.setArguments(bundle4);
        fragments.add(findCommonFragment4);

        // Uses the child fragment manager because these pages are nested inside this fragment.
        CommonVpAdapter commonVpAdapter = new CommonVpAdapter(getChildFragmentManager(), fragments);
        vpFind.setAdapter(commonVpAdapter);

        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpFind, titles);

        magicFind.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        // Pivot is a fraction of the strip width (0.65 means 65% from the left), used when the
        // selected tab is scrolled into view.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(magicCommonAdapter);
        magicFind.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the indicator follows
        // swipes.
        ViewPagerHelper.bind(magicFind, vpFind);

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and loadData does nothing, so this fragment loads no data
        // itself.
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @OnClick(R.id.toolbar_main_find_message)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(),SystemMessageActivity.class));

    }

    @Override
    protected void loadData() {

    }
}
