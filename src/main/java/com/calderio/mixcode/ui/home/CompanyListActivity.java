/*
 * Shows a list of service sites loaded by the presenter. Tapping a row opens a detail screen for
 * that site, and tapping a child view of a row dials the site's phone. initView builds the adapter
 * over the shared serviceSites list and the state view. initListener then attaches listeners to
 * both, so it must run after initView. initData asks the presenter to load, and the presenter
 * reports back through the ServiceSiteView methods, which switch the state view or replace the
 * list. Pull-to-refresh is off and load-more ends at once, so one load brings the whole list.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CompanyAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.ServiceSiteView;
import com.calderio.mixcode.presenter.ServiceSitePresenter;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.ui.shop.ServiceDotActivity;
import com.calderio.mixcode.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：服务网点列表
 */
public class CompanyListActivity extends BaseActivity<ServiceSitePresenter> implements OnLoadMoreListener,
        ServiceSiteView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_company)
    NestRecyclerView rvCompany;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Backing list handed to the adapter; showServiceSites empties and refills this same instance
     * instead of swapping in the presenter's list.
     */
    List<ServiceSite> serviceSites = new ArrayList<>();
    CompanyAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_list;
    }

    @Override
    protected ServiceSitePresenter createPresenter() {
        return new ServiceSitePresenter(CompanyListActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        // refreshLayout comes from the base activity; wrapping it means the loading, content and
        // retry states cover the list area.
        mStateView = StateView.inject(refreshLayout);
        adapter = new CompanyAdapter(serviceSites);
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        rvCompany.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadServiceSites();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the load-more gesture is left active, and onLoadMore answers it without fetching.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "服务网点");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends the load-more gesture at once with the no-more-data footer. It then clears that
        // flag so a later pull reaches this callback again; no further page is ever requested.
        refreshlayout.finishLoadMoreWithNoMoreData();
        refreshlayout.setNoMoreData(false);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showServiceSites(List<ServiceSite> serviceSites) {
        // The parameter shadows the field, so "this." is required here; without it the list would
        // clear its own argument and then add nothing.
        this.serviceSites.clear();
        this.serviceSites.addAll(serviceSites);
        adapter.setNewData(this.serviceSites);
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        // Retry reruns the full initData, including super.initData, before loading again.
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapterW, View view, int i) {
        // Any child-view click of a row dials the phone of the site at position i in the adapter's
        // current data; which child was clicked is not checked.
        UIUtils.callPhone(CompanyListActivity.this, adapter.getData().get(i).getPhone());
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapterW, View view, int i) {
        // Sends the whole list plus the tapped index so the next screen can start at that site.
        // The raw cast requires the adapter data to be an ArrayList at runtime, and
        // putParcelableArrayListExtra requires ServiceSite elements to be Parcelable.
        startActivity(new Intent(this, ServiceDotActivity.class)
                .putParcelableArrayListExtra("dot", (ArrayList) adapter.getData())
                .putExtra("position", i));
    }
}
