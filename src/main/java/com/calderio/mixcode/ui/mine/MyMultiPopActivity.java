/*
 * Lists the current card's multi-person household assessment records page by page and opens a
 * record's detail when it is tapped. initData builds the query from the inherited page counter, a
 * page size of 10 and the consumer number of AppState.currentCard, then asks
 * MorePopulationPresenter for records. The presenter answers through the MorePopulationView
 * callbacks, mainly showPopulationRecords, which fills the adapter and moves page forward. Refresh
 * and retry reset page to 1, while load-more reuses the page already moved forward. initListener
 * attaches to mStateView and the adapter that initView creates.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MyMultiPopAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.presenter.MorePopulationPresenter;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.view.MorePopulationView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的多人口历史认定
 *
 */
public class MyMultiPopActivity extends BaseActivity<MorePopulationPresenter> implements StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, MorePopulationView {

    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    MyMultiPopAdapter adapter;
    /**
     * Shared query object. Each later load changes only its page number and keeps the size and
     * consumer number set in initData.
     */
    ConsNoPage pageQuery=new ConsNoPage();
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        pageQuery.setPageNo(page);
        mPresenter.loadRecords(pageQuery, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page already points at the next page here, because showPopulationRecords increments it
        // after every page that is not the last.
        pageQuery.setPageNo(page);
        mPresenter.loadRecords(pageQuery, false);
    }

    @Override
    protected MorePopulationPresenter createPresenter() {
        return  new MorePopulationPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "多人口认定历史记录";
    }

    @Override
    public void initData() {
        super.initData();
        pageQuery.setPageNo(page);
        pageQuery.setPageSize(10);
        // AppState.currentCard must already be set when this screen loads, because its consumer
        // number is read directly.
        pageQuery.setConsNo(AppState.currentCard.getConsNo());
        mPresenter.loadRecords(pageQuery,true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // mStateView is created here over rvCommont. The progress, error and empty callbacks below
        // switch it.
        mStateView = StateView.inject(rvCommont);
        adapter = new MyMultiPopAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rvCommont.setAdapter(adapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_multi_pop;
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception exception) {
        mStateView.showRetry();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void showPopulationUsers(List<MorePopulationUser> users) {

    }

    @Override
    public void showPopulationRecords(BasePageModel<List<MorePopulationRecord>> basePageModel) {
        // When page is 1 and the result is null or empty, the screen shows the empty state and
        // ends both the refresh and the load-more indicators.
        if ((basePageModel.getRows() == null || basePageModel.getRows().isEmpty()) && page == 1) {
            mStateView.showEmpty();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
            return;
        }
        if (page == 1) {
            refreshLayout.finishRefresh();
            adapter.setNewData(basePageModel.getRows());
        } else {
            adapter.addData(basePageModel.getRows());
        }
        // With a page count of 3: page 1 loads and page becomes 2, page 2 loads and page becomes
        // 3, then page 3 equals the count and load-more is closed.
        if (page >= basePageModel.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is cast to Parcelable so it can go to MultiPopDetailActivity under
        // "record". The adapter's items must therefore implement Parcelable.
        startActivity(new Intent(this,MultiPopDetailActivity.class).putExtra("record",(Parcelable) this.adapter.getData().get(position)));
    }

    @Override
    public void onRetryClick() {
        page = 1;
        pageQuery.setPageNo(page);
        mPresenter.loadRecords(pageQuery, true);
    }
}
