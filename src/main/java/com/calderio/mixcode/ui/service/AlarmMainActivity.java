/*
 * Hosts two tab pages: an AlarmMainFragment for devices and an AlarmMineFragment for the user,
 * each in a ViewPager driven by a bottom tab bar. initView builds the fragment list, attaches the
 * adapter and connects the tab bar to the pager. It also keeps the mine fragment so that other
 * code can push a family number into it through refreshMine.
 */
package com.calderio.mixcode.ui.service;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.IndexViewPager;
import com.calderio.mixcode.ui.fragment.AlarmMainFragment;
import com.calderio.mixcode.ui.fragment.AlarmMineFragment;
import com.jpeng.jptabbar.JPTabBar;

import java.util.ArrayList;

public class AlarmMainActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.vpAlarm)
    IndexViewPager vpAlarm;
    @BindView(R.id.tabBar)
    JPTabBar tabBar;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Assigned only in initView, so refreshMine must not be called before initView.
     */
    private AlarmMineFragment mineFragment;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_main;
    }

    /**
     * Forwards the value straight to the mine fragment without checking it.
     */
    public void refreshMine(String familyNum) {
        mineFragment.setFamilyNum(familyNum);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        mineFragment = new AlarmMineFragment();
        // The order of the fragments has to match the order of the tab titles and icons, with
        // devices first and mine second.
        fragments.add(new AlarmMainFragment());
        fragments.add(mineFragment);
        CommonVpAdapter adapter = new CommonVpAdapter(getSupportFragmentManager(), fragments);
        // A limit of 2 covers both pages, so the pager keeps both fragments alive while tabs
        // switch.
        vpAlarm.setOffscreenPageLimit(2);
        vpAlarm.setAdapter(adapter);
        tabBar.setTitles(new String[]{"设备", "我的"})
                .setNormalIcons(new int[]{R.mipmap.alarm_dev_u, R.mipmap.alarm_person_u})
                .setSelectedIcons(R.mipmap.alarm_dev_s, R.mipmap.alarm_person_s)
                .generate();
        tabBar.setContainer(vpAlarm);
    }

    /**
     * This screen has no presenter, so the base class receives null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
