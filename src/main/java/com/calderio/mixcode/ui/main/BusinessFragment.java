/*
 * Sets up the business screen. A presenter is created with this fragment as its view, and a tab
 * indicator, a view pager and a status-bar spacer are bound from fragment_shop. The fields are
 * filled by BusinessFragment_ViewBinding before initView uses showBarview for ImmersionBar. A tap
 * on the shop dot opens CompanyListActivity.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.presenter.BusinessIntroPresenter;
import com.calderio.mixcode.view.BusinessView;
import com.calderio.mixcode.ui.home.CompanyListActivity;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessFragment extends BaseFragment<BusinessIntroPresenter> implements BusinessView {
    /**
     * These fields are package-private so that BusinessFragment_ViewBinding, in the same package,
     * can assign them and set them back to null on unbind.
     */
    @BindView(R.id.magic_shop)
    MagicIndicator magicShop;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    @BindView(R.id.show_barview)
    View showBarview;

    public BusinessFragment() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    protected BusinessIntroPresenter createPresenter() {
        // Passes this fragment as the presenter's BusinessView, so anything the presenter reports
        // reaches the overrides below.
        return new BusinessIntroPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        // The layout must contain show_barview, magic_shop, vp_shop and toolbar_main_shop_dot,
        // because the binding looks each one up as a required view and throws if any is absent.
        return R.layout.fragment_shop;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onSuccess() {
    }


    /**
     * Runs super.initView first, then applies ImmersionBar to this fragment. It relies on
     * showBarview already being set by the binding, or null reaches barConfig.statusBarView.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.statusBarView(showBarview);
        // init applies the settings made so far, so statusBarView must be called before it or the
        // spacer view is not used.
        barConfig.init();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showBusinessIntro(BusinessIntroduction intro) {

    }

    @Override
    public void showBusinessTypes(List<BusinessTypeList> list) {

    }

    @Override
    public void onError(Exception e) {

    }

    @OnClick(R.id.toolbar_main_shop_dot)
    public void onViewClicked() {
        // Clicks reach this method through the debouncing listener installed by the binding, not
        // through an XML onClick.
        startActivity(new Intent(getActivity(), CompanyListActivity.class));
    }
}
