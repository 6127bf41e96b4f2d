/*
 * Value-added services screen: one tab per service type from the server, each showing a
 * BusinessIntroductionFragment. initData asks the presenter for the types, and showBusinessTypes
 * builds the fragments, the pager adapter and the tab indicator. It then selects the tab chosen by
 * the "typeId" extra. The other view callbacks are left empty, so progress and errors are not
 * shown here.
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
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.view.BusinessView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * <pre>
 *     desc   : 增值服务
 * </pre>
 */
public class ValueAddServiceActivity extends BaseActivity<BusinessIntroPresenter> implements BusinessView {

    @BindView(R.id.vp_value_add)
    ViewPager vpValueAdd;
    @BindView(R.id.magic_value_add)
    MagicIndicator magicValueAdd;

    /**
     * fragments and titles grow together, so index i of each belongs to the same type. Entries are
     * only appended, never cleared.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected BusinessIntroPresenter createPresenter() {
        return new BusinessIntroPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "增值服务";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_value_add_service;
    }

    @Override
    public void initData() {
        super.initData();
        // The tabs come into being only when the answer reaches showBusinessTypes.
        mPresenter.loadBusinessTypes();
    }

    @Override
    public void showProgress() {

    }

    /**
     * The same extra is read again in showBusinessTypes, with default 1 and an offset of one.
     */
    @Override
    public void initView() {
        super.initView();

        int typeId = getIntent().getIntExtra("typeId", 0);
        vpValueAdd.setCurrentItem(typeId);
    }


    @Override
    public void hideProgress() {

    }

    /**
     * Left empty, together with the progress callbacks, so a failed load shows no message and no
     * tabs.
     */
    @Override
    public void onError(Exception throwable) {

    }

    @Override
    public void showBusinessTypes(List<BusinessTypeList> obj) {
        BusinessIntroductionFragment businessIntroductionFragment;
        Bundle bundle;
        // Each fragment gets its type id under the "type" argument, and the tab title is taken
        // from the same entry.
        for (BusinessTypeList typeList : obj) {
            businessIntroductionFragment = new BusinessIntroductionFragment();
            bundle = new Bundle();
            bundle.putInt("type", typeList.getId());
            businessIntroductionFragment.setArguments(bundle);
            fragments.add(businessIntroductionFragment);
            titles.add(typeList.getName());
        }
        vpValueAdd.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        MagicCommonAdapter commonAdapter = new MagicCommonAdapter(vpValueAdd, titles);
        magicValueAdd.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator indicatorNavigator = new CommonNavigator(this);
        indicatorNavigator.setScrollPivotX(0.65f);
        indicatorNavigator.setAdapter(commonAdapter);
        magicValueAdd.setNavigator(indicatorNavigator);
        // Binding links the indicator and the pager, so swiping the pager and tapping a tab move
        // each other.
        ViewPagerHelper.bind(magicValueAdd, vpValueAdd);
        // The menu's typeId numbers the listed services from 1 (gasAlarm), so its tab is typeId - 1.
        vpValueAdd.setCurrentItem(getIntent().getIntExtra("typeId", 1) - 1);
    }

    @Override
    public void showBusinessIntro(BusinessIntroduction obj) {
        // 咱不用
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showProgress(String message) {
    }
}
