/*
 * Shows a pull-to-refresh list of insurance products, backed by InsurancePresenter2. initView sets
 * up the state view, the refresh layout and the adapter. initData then asks the presenter for the
 * list with true, and a pull gesture asks with false. The presenter answers through the
 * InsuranceBuyView callbacks: showProgress switches the state view to loading, showInsurances
 * fills the adapter, and hideProgress or onError return to content and end the refresh animation.
 * Most other view callbacks are empty here, and tapping a row's image opens the purchase screen
 * for that product.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseRVAdapter;
import com.calderio.mixcode.base.BaseRVHolder;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.InsurancePresenter2;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.InsuranceBuyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InsuranceListActivity extends BaseActivity<InsurancePresenter2> implements InsuranceBuyView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.rv_t)
    RecyclerView rvT;
    /**
     * Created in initView and dereferenced by initListener and showInsurances, so both rely on
     * initView having run first.
     */
    private InsuranceAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance_list;
    }

    @Override
    public void showProgress() {
        // mStateView is assigned in initView, so loading can only be shown once the view is set
        // up.
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        // onError also calls this, so a failed load still stops the refresh spinner.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadInsurances(false);
    }

    @Override
    protected String getTitleText() {
        String title = UIUtils.getTitle(getIntent(), "燃气保险");
        return title;
    }

    @Override
    public void showInsurances(List<InsuranceModel> insurances) {
        // Expects a non-null list. An empty one switches to the empty state, and setNewData still
        // runs so old rows are cleared.
        if (insurances.isEmpty())
            mStateView.showEmpty();
        adapter.setNewData(insurances);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadInsurances(true);
    }

    @Override
    public void showCardTypes(List<CardType> cardTypes) {

    }

    @Override
    public void showRememberTypes(List<RemenberType> rememberTypes) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showInsurance(InsuranceModel insurance) {

    }

    @Override
    public void showInsuredUser(InsuranceUserModel user) {

    }

    @Override
    public void showInsuredPage(BasePageModel<List<InsuranceUserModel>> userPage) {

    }


    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The right toolbar title opens the policy record screen.
        titleToolbar.setRightTitleText("我的保单");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(v -> {
            startActivity(new Intent(this, InsuranceRecordActivity.class));
        });
        // Attached to the RecyclerView, so the loading, empty and content states take the place of
        // the list area.
        mStateView = StateView.inject(rvT);
        // Only pull-down refresh is used; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        adapter = new InsuranceAdapter(R.layout.item_insurance);
        rvT.setLayoutManager(new LinearLayoutManager(this));
        rvT.setAdapter(adapter);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onError(Exception e) {
        hideProgress();
    }

    @Override
    protected InsurancePresenter2 createPresenter() {
        return new InsurancePresenter2(this);
    }

    @Override
    public void showBuyResult(BuyResultModel result) {

    }

    @Override
    public void showInsuranceWarm(WarmPromptBean obj) {

    }

    class InsuranceAdapter extends BaseRVAdapter<InsuranceModel> {
        public InsuranceAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, InsuranceModel model, int position) {
            ImageView viewById = holder.getView(R.id.item_img);
            GlideLoader.loadImageWithoutCache(InsuranceListActivity.this, TransUtils.transUrlByShow(model.getBackgroundImg()),viewById);
            // The click is set on the image rather than handled in onItemClick, which is empty. It
            // passes the row's product id as produceId to InsuranceBuyActivity.
            holder.getView(R.id.item_img).setOnClickListener(v -> {
                startActivity(new Intent(InsuranceListActivity.this, InsuranceBuyActivity.class).putExtra("produceId", model.getId()));
            });
        }
    }
}
