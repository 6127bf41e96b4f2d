/*
 * Shows a refreshable list of business records whose status string comes from the fragment
 * arguments, defaulting to "1". Data flows from ServiceStatusPresenter.queryServiceStatus back
 * through the BusinessCardView callbacks: showProgress and hideProgress switch the state view,
 * onError shows the retry view, and showBusinessCards fills the adapter. Initial load, retry,
 * pull-to-refresh and any BusinessModel event on the EventBus all reload through the same query.
 * Tapping a row opens BusinessDetailActivity with that record.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.BusinessListAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.ServiceStatusPresenter;
import com.calderio.mixcode.view.BusinessCardView;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessFragment extends BaseFragment<ServiceStatusPresenter> implements BusinessCardView, StateView.OnRetryClickListener, OnRefreshListener {

    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    List<BusinessModel> businessList = new ArrayList<>();
    private BusinessListAdapter listAdapter;

    /**
     * The status filter sent with every query. It is replaced from the arguments in initView.
     */
    private String status = "1";

    /**
     * The event's payload is ignored. Any BusinessModel posted on the main thread, such as the one
     * sent after an evaluation, triggers a full reload with the current status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeData(BusinessModel businessModel) {
        mPresenter.queryServiceStatus(true, status);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.common_refresh_activity_list;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected ServiceStatusPresenter createPresenter() {
        return new ServiceStatusPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshCommont.setOnRefreshListener(this);
        // listAdapter is assigned in initView, so that method must have run before this listener
        // is set. The tapped item is passed as a parcelable under "business", the key
        // BusinessDetailActivity reads.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessModel item = (BusinessModel) adapter.getData().get(position);
            Bundle transBundle = new Bundle();
            transBundle.putParcelable("business", item);
            ActivityUtils.startActivity(new Intent(getActivity(), BusinessDetailActivity.class).putExtras(transBundle));
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // With no arguments the filter stays "1". With arguments, the value stored under "status"
        // is used as is.
        status = getArguments() != null ? getArguments().getString("status") : "1";

        mStateView = StateView.inject(rvCommont);
        refreshCommont.setEnableLoadMore(false);
        listAdapter = new BusinessListAdapter(businessList);
        rvCommont.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCommont.setAdapter(listAdapter);
    }

    @Override
    protected void loadData() {
        mPresenter.queryServiceStatus(true, status);
    }

    @Override
    public void onError(Exception message) {
        mStateView.showRetry();
        refreshCommont.finishRefresh();
    }

    @Override
    public void showBusinessCards(List<CardShowModel<BusinessModel>> businessCardModels) {
        if (businessCardModels == null || businessCardModels.isEmpty()) {
            mStateView.showEmpty();
        } else {
            // Only the first card's data list is shown, and it replaces the current rows. An empty
            // or null list shows the empty state instead, and the old rows stay in the adapter.
            listAdapter.setNewData(businessCardModels.get(0).getDatas());
        }
    }

    @Override
    public void showProgress(String message) {
        mStateView.showLoading();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        refreshCommont.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh passes false as the first argument, whereas load, retry and event
        // reloads pass true. hideProgress or onError then ends the refresh animation.
        mPresenter.queryServiceStatus(false, status);
    }

    @Override
    public void onRetryClick() {
        mPresenter.queryServiceStatus(true, status);
    }
}
