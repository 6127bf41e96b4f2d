/*
 * Lists self-service meter readings for the current card in a paged, pull-to-refresh list. pageNo
 * and the single reused pageRequest hold the shared paging state. initData, retry, refresh and
 * load-more each set pageNo, copy it into pageRequest and ask the presenter for that page.
 * showMeterRecords then renders the result against the current pageNo. mStateView wraps the
 * RecyclerView and switches it between loading, content, retry and empty states.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.SelfMeterRecordAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.SelfMeterRecordView;
import com.calderio.mixcode.presenter.SelfMeterRecordPresenter;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelfMeterRecordActivity extends BaseActivity<SelfMeterRecordPresenter> implements SelfMeterRecordView,StateView.OnRetryClickListener,OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    SelfMeterRecordAdapter adapter;
    /**
     * Reused for every request. The consumer number and page size 10 are set once in initData, so
     * later calls change only the page number.
     */
    ConsNoPage pageRequest = new ConsNoPage();
    int pageNo = 1;

    @Override
    protected String getTitleText() {
        return "自助抄表记录";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_meter_record;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected SelfMeterRecordPresenter createPresenter() {
        return new SelfMeterRecordPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The state view must exist before initListener registers the retry listener and before
        // any progress or error callback uses it.
        mStateView = StateView.inject(rvCommont);
        adapter = new SelfMeterRecordAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        // AppState.currentCard must be set before this screen loads, because its consumer number
        // scopes every page request.
        pageRequest.setConsNo(AppState.currentCard.getConsNo());
        pageRequest.setPageNo(pageNo);
        pageRequest.setPageSize(10);

        mPresenter.loadSelfMeterRecords(pageRequest,true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String hintMsg) {

    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onRetryClick() {
        // Retry restarts from the first page rather than repeating the failed page.
        pageNo = 1;
        pageRequest.setPageNo(pageNo);
        mPresenter.loadSelfMeterRecords(pageRequest,true);
    }

    @Override
    public void showMeterRecords(List<CardShowModel<SelfMeterRecordModel>> list) {

        // Only the first card in the list is read. Its datas replace the list on page 1 and are
        // appended on later pages.
        if (list != null && !list.isEmpty()) {

            if (list.size() > 0) {
                if (pageNo == 1) {
                    adapter.setNewData(list.get(0).getDatas());
                    refreshLayout.finishRefresh();
                } else {
                    adapter.addData(list.get(0).getDatas());
                }
            }
            // Ends any load-more spinner, then setNoMoreData(false) clears the no-more-data flag
            // so the user can keep pulling for further pages.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else if (pageNo == 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
            mStateView.showEmpty();

        } else {
            // An empty later page rolls pageNo back, so the next load-more asks for the same page
            // again. For example, an empty page 3 leaves pageNo at 2, and the next pull requests
            // 3.
            pageNo--;
            pageRequest.setPageNo(pageNo);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        pageRequest.setPageNo(pageNo);
        // Unlike initData and retry, pull-to-refresh and load-more pass false as the second
        // argument.
        mPresenter.loadSelfMeterRecords(pageRequest,false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo advances before the request, and showMeterRecords undoes this if the page comes
        // back empty.
        pageNo++;
        pageRequest.setPageNo(pageNo);
        mPresenter.loadSelfMeterRecords(pageRequest,false);
    }

}
