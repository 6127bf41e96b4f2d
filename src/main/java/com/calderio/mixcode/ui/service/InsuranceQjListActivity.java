/*
 * Lists insurance products for the Qj flow and opens InsuranceQjDetailActivity for the one that is
 * tapped. initView attaches the state view and the refresh layout and creates the adapter.
 * initData asks InsurancePresenter2 for the list with true, a pull gesture asks with false, and
 * refresh reruns initData. The presenter replies through InsuranceBuyView: showProgress shows
 * loading, showInsurances ends any pull refresh and fills the adapter, and hideProgress or onError
 * return to content. Most purchase-related callbacks are left empty here.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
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

//保险列表
public class InsuranceQjListActivity extends BaseActivity<InsurancePresenter2> implements InsuranceBuyView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.rv_t)
    RecyclerView rvT;
    /**
     * Built in initView and used by initListener and showInsurances, so both depend on initView
     * running first.
     */
    private InsuranceQjAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insuranceqj_list;
    }

    @Override
    public void showProgress() {
        // Uses the state view set up in initView, not a dialog.
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        //关闭下拉刷新
        mStateView.showContent();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    protected String getTitleText() {
        String title = UIUtils.getTitle(getIntent(), "燃气保险");
        return title;
    }

    @Override
    public void showInsurances(List<InsuranceModel> insurances) {
        //关闭下拉刷新
        refreshLayout.finishRefresh();
        // Expects a non-null list. An empty one shows the empty state, and setNewData still runs
        // so stale rows are cleared.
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
        // Attached to the RecyclerView, so the loading, empty and content states cover the list
        // area.
        mStateView = StateView.inject(rvT);
        // Only pull-down refresh is offered; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        adapter = new InsuranceQjAdapter(R.layout.item_insurance);
        rvT.setLayoutManager(new LinearLayoutManager(this));
        rvT.setAdapter(adapter);

    }

    //刷新
    @Override
    public void refresh() {
        // initData goes back through the presenter with true, the same request as the first load.
        super.refresh();
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onError(Exception e) {
        // Reusing hideProgress stops the refresh spinner and leaves the list visible after a
        // failure.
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

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reloads with false instead of true, which is the only difference from the call in
        // initData.
        mPresenter.loadInsurances(false);
    }

    class InsuranceQjAdapter extends BaseRVAdapter<InsuranceModel> {
        public InsuranceQjAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void onBindVH(BaseRVHolder holder, InsuranceModel model, int position) {
            ImageView viewById = holder.getView(R.id.item_img);
            GlideLoader.loadImageWithoutCache(InsuranceQjListActivity.this, TransUtils.transUrlByShow(model.getBackgroundImg()),viewById);
            // The click is set on the image, not handled in onItemClick, which is empty. It passes
            // the product id as produceId, plus isCommon true, to the detail screen.
            holder.getView(R.id.item_img).setOnClickListener(v -> {
                startActivity(new Intent(InsuranceQjListActivity.this, InsuranceQjDetailActivity.class)
                        .putExtra("produceId", model.getId())
                        .putExtra("isCommon", true));
            });
        }
    }
}
