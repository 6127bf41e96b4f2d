/*
 * Builds a tabbed view of business introductions. initData asks the presenter for the business
 * types, and showBusinessTypes turns each type into a BusinessIntroductionFragment page and a tab
 * title. The ViewPager and the MagicIndicator are bound together, so swiping and tapping tabs stay
 * in step. Each fragment loads its own introduction from the type id in its arguments; the
 * activity ignores the other view callbacks.
 */
package com.calderio.mixcode.ui.service;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.presenter.BusinessIntroPresenter;
import com.calderio.mixcode.view.BusinessView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BusinessIntroductionActivity extends BaseActivity<BusinessIntroPresenter> implements BusinessView {

    /**
     * Tab titles, kept index-aligned with fragments because both lists are filled in the same
     * loop.
     */
    List<String> titles = new ArrayList<>();
    @BindView(R.id.magic_business_intro)
    MagicIndicator magicBusinessIntro;
    @BindView(R.id.vp_business_intro)
    ViewPager vpBusinessIntro;
    //页签
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_introduction;
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "业务介绍");
    }


    @Override
    public void initData() {
        super.initData();
        mPresenter.loadBusinessTypeList();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void showBusinessTypes(List<BusinessTypeList> datas) {
        // The lists are only appended to, so pages and titles from repeated calls accumulate.
        for (BusinessTypeList data : datas) {
            Fragment fragment = new BusinessIntroductionFragment();
            Bundle bundle= new Bundle();
            // The type id travels in the "type" argument, which BusinessIntroductionFragment reads
            // back in initView.
            bundle.putInt("type", data.getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(data.getName());
        }

        vpBusinessIntro.setAdapter(
                new CommonVpAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page attached. For example, with 4 types the limit is 3, so no page is torn
        // down when swiping. With no types the value is -1, which ViewPager replaces with its
        // default of 1.
        vpBusinessIntro.setOffscreenPageLimit(fragments.size() - 1);

        MagicCommonAdapter commonAdapter = new MagicCommonAdapter(vpBusinessIntro, titles);
        magicBusinessIntro.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator navigator = new CommonNavigator(this);

        // The selected tab scrolls to rest at 65% of the navigator's width.
        navigator.setScrollPivotX(0.65f);

        navigator.setAdapter(commonAdapter);
        magicBusinessIntro.setNavigator(navigator);
        ViewPagerHelper.bind(magicBusinessIntro, vpBusinessIntro);
    }

    @Override
    public void showBusinessIntro(BusinessIntroduction businessIntroduction) {
    }

    @Override
    protected BusinessIntroPresenter createPresenter() {
        return new BusinessIntroPresenter(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void showProgress(String msg) {

    }
}
