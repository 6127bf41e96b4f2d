/*
 * Lists the current card's self-service meter reading records, ten per page, for the consumer
 * number taken from AppState's current card. One reusable ConsNoPage request and the pageNo
 * counter are shared by the first load, retry, pull-down refresh and pull-up load-more. Each of
 * these sets the page on the request before asking the presenter, which answers through
 * showMeterRecords or onError. Page 1 replaces the adapter's rows and later pages are appended. An
 * empty or failed later page steps pageNo back, so the next load-more asks for the same page
 * again.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.ZZCBRecordListAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.presenter.SelfMeterRecordPresenter;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;
import com.calderio.mixcode.view.SelfMeterRecordView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZZCBRecordListActivity extends BaseActivity<SelfMeterRecordPresenter> implements SelfMeterRecordView, StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    ZZCBRecordListAdapter adapter;

    /**
     * This one request object is changed in place for every load, so its consumer number and page
     * size stay set after initData.
     */
    ConsNoPage request =new ConsNoPage();
    /**
     * 1-based number of the page most recently asked for; it moves up on load-more and back to 1
     * on refresh and retry.
     */
    int pageNo=1;


    @Override
    protected SelfMeterRecordPresenter createPresenter() {
        return new SelfMeterRecordPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_meter_record;
    }

    @Override
    protected String getTitleText() {
        return "自助抄表记录";
    }

    @Override
    public void initData() {
        super.initData();
        // initData needs AppState.currentCard to be set already, because its consumer number goes
        // into the request.
        request.setConsNo(AppState.currentCard.getConsNo());

        request.setPageNo(pageNo);
        request.setPageSize(10);

        // The first load passes true, and the pull gestures pass false.
        mPresenter.loadSelfMeterRecords(request,true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initView() {
        super.initView();
        mStateView = StateView.inject(rvCommont);

        // The adapter starts with an empty list, and showMeterRecords fills it once the first page
        // arrives.
        adapter = new ZZCBRecordListAdapter(new ArrayList<CardShowModel<SelfMeterRecordModel>>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(adapter);
    }

    @Override
    public void showMeterRecords(List<CardShowModel<SelfMeterRecordModel>> list) {

        // An empty result on a page after the first leaves both the list and the state view as
        // they were, and steps the page back.
        if(list==null || list.isEmpty()){
            // An empty first page shows the empty state and closes both pull indicators.
            if(pageNo==1){
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.finishRefresh();
                // The no-more-data flag is cleared again right after, which keeps pull-up
                // load-more usable.
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }else {
                pageNo--;
                request.setPageNo(pageNo);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }else {

            // A first page replaces whatever rows were shown, for example after a pull-down
            // refresh, while later pages are appended after the rows already loaded.
            if (pageNo == 1) {
                adapter.setNewData(list);
                refreshLayout.finishRefresh();
            }else {
                adapter.addData(list);
            }
            // Load-more is finished, then the no-more-data flag is cleared, so another pull-up can
            // still ask for the next page.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);

        }

    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String proStr) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Stepping back means the next load-more asks for the failed page again; if page 3 fails,
        // pageNo becomes 2 and the next pull-up asks for 3.
        if(pageNo>1){
            pageNo--;
        }
        refreshLayout.finishLoadMoreWithNoMoreData();
        // Both indicators are closed because the failure may come from a refresh or from a
        // load-more.
        refreshLayout.finishRefresh();
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        // Retry always starts again from the first page, whatever page failed.
        pageNo=1;
        request.setPageNo(pageNo);
        mPresenter.loadSelfMeterRecords(request,true);
    }

    // pull-down refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo=1;
        request.setPageNo(pageNo);
        mPresenter.loadSelfMeterRecords(request,false);
    }

    // pull-up load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before asking; going from page 2, this asks for page 3 and
        // appends it if rows come back.
        pageNo++;
        request.setPageNo(pageNo);
        mPresenter.loadSelfMeterRecords(request,false);
    }


}
