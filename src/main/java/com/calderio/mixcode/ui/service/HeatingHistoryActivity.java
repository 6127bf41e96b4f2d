/*
 * Lists the current account's heating applications and opens the detail screen for a tapped row.
 * initView creates the state view and adapter, and initListener then wires refresh, retry and item
 * clicks to them. So initListener needs initView to have run first. initData asks the presenter
 * for the history of AppState.currentCard. The presenter's showProgress, hideProgress,
 * showHeatingHistory and onError callbacks switch the state view between loading, content, empty
 * and retry. Pull-to-refresh and the retry button both rerun initData.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.HeatingHistoryAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.calderio.mixcode.presenter.HeatingPresenter;
import com.calderio.mixcode.ui.model.HeatingStatusModel;
import com.calderio.mixcode.view.HeatingView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HeatingHistoryActivity extends BaseActivity<HeatingPresenter>
        implements HeatingView, StateView.OnRetryClickListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    // 采暖申请历史记录
    HeatingHistoryAdapter adapter;

    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    @Override
    public void initData() {
        super.initData();
        // AppState.currentCard must be set before this screen opens, or this line throws.
        mPresenter.loadApplyHistory(AppState.currentCard.getConsNo());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is enabled. The whole list comes from one request, with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // mStateView is created here. initListener and every progress and error callback below
        // depend on it.
        mStateView = StateView.inject(rvCommont);
        adapter = new HeatingHistoryAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommont.setAdapter(adapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_heating_history;
    }

    @Override
    protected HeatingPresenter createPresenter() {
        return new HeatingPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "采暖认定历史记录";
    }

    @Override
    public void onError(Exception e) {
        // Any load failure shows the retry view. Its button calls onRetryClick, which reloads
        // through initData.
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        initData();
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        // Ends the pull-to-refresh animation. This also runs harmlessly after the first load, when
        // no refresh is active.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showHeatingHistory(List<HeatingApplyHistory> models) {
        // A null or empty result shows the empty state. Otherwise the adapter's rows are replaced
        // with the new list.
        if (models==null||models.isEmpty()){
            mStateView.showEmpty();
        }else {
            adapter.setNewData(models);
        }
    }

    @Override
    public void showHeatingStatus(BaseModel<HeatingStatusModel> model) {

    }

    @Override
    public void showHeatingFile(BaseFileModel file, int type) {

    }

    /**
     * 点击重试
     */
    @Override
    public void onRetryClick() {
        initData();
    }

    /**
     * 点击进入详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the field adapter, not the shadowing parameter. The row must be
        // Parcelable, and "detail" is the key HeatingDetailActivity reads.
        startActivity(new Intent(this, HeatingDetailActivity.class)
                .putExtra("detail", (Parcelable) this.adapter.getData().get(position)));
    }
}
