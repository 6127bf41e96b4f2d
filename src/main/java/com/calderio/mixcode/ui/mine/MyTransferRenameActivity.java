/*
 * Shows the current card's transfer (rename) records as a paged list with pull-to-refresh and
 * load-more. Every request goes through the presenter using the one shared ConsNoPage query, whose
 * page number follows the activity's page counter. Results come back in showTransferRenameStatus,
 * which either replaces or appends rows and advances the counter when more pages remain. onStart,
 * retry and refresh all restart at page 1, so the list reloads from the top whenever the screen
 * becomes visible again. Tapping a row opens a detail screen, and tapping a child view opens
 * either the supplement screen or gas payment.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MyTransferRenameAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.TransferRenamePresenter;
import com.calderio.mixcode.view.TransferRenameView;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.TransferRenameStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 过户记录
 */
public class MyTransferRenameActivity extends BaseActivity<TransferRenamePresenter> implements TransferRenameView,
        OnRefreshListener, OnLoadMoreListener, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    private HashMap<String,Object> map = new HashMap<>();
    MyTransferRenameAdapter adapter;
    /**
     * Reused for every request, with only the page number changed before each call; page size and
     * consNo are set only in onStart, so retry, refresh and load-more rely on onStart having run
     * first.
     */
    ConsNoPage consQuery=new ConsNoPage();

    @Override
    protected TransferRenamePresenter createPresenter() {
        return new TransferRenamePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_transfer_rename;
    }

    @Override
    protected String getTitleText() {
        return "过户(更名)记录";
    }

    @Override
    public void initView() {
        super.initView();
        // The state view is attached to the list, so the loading, empty and retry states replace
        // the rows on screen.
        mStateView = StateView.inject(rvCommont);
        // Starts empty; the first page fills it through setNewData.
        adapter = new MyTransferRenameAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommont.setAdapter(adapter);
    }
    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    @Override
    public void showTransferRenameStatus(BasePageModel<List<TransferRenameStatus>> pageListModel) {
        // An empty first page shows the empty state and closes both indicators. An empty later
        // page falls into the else branch instead, which appends nothing and then runs the
        // page-count check.
        if ((pageListModel.getResult() == null || pageListModel.getResult().isEmpty()) && page == 1) {
            mStateView.showEmpty();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else {
            if (page == 1) {
                refreshLayout.finishRefresh();
            }
            if (page == 1) {
                // Page 1 replaces the rows so that a refresh does not duplicate them; later pages
                // are appended.
                adapter.setNewData(pageListModel.getResult());
            } else {
                adapter.addData(pageListModel.getResult());
            }
            // Example with pageCount 3: after page 1 the counter becomes 2 and the next load-more
            // requests page 2; once page 3 arrives, 3 >= 3 ends loading. The counter only moves
            // while pages remain.
            if (page >= pageListModel.getPageCount()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
            } else {
                page++;
                refreshLayout.finishLoadMore(true);
            }
        }
    }
    @Override
    public void onError(Exception ex) {
        // Any failure, including one during load-more, switches the whole view to the retry state
        // and stops both indicators.
        mStateView.showRetry();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every onStart, so coming back from the detail or payment screen reloads from
        // page 1; AppState.currentCard must be non-null here.
        page = 1;
        consQuery.setPageNo(page);
        consQuery.setPageSize(10);
        consQuery.setConsNo(AppState.currentCard.getConsNo());
        mPresenter.getTransferRenameList(consQuery,true);
    }
    @Override
    public void showProgress() {
        // The loading and content states of the state view stand in for a progress dialog.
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
    public void onRetryClick() {
        page = 1;
        consQuery.setPageNo(page);
        mPresenter.getTransferRenameList(consQuery,true);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        consQuery.setPageNo(page);
        mPresenter.getTransferRenameList(consQuery,false);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: this uses the counter that the last successful page already advanced.
        consQuery.setPageNo(page);
        mPresenter.getTransferRenameList(consQuery,false);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()){
            // Passes the tapped row to the supplement screen as the "data" extra.
            case R.id.buchongLayout://补充资料
                startActivity(new Intent(this,TransferRenameBuChongActivity.class)
                        .putExtra("data", (Parcelable) adapter.getData().get(i)));

                break;
            case R.id.tv_multipop_money_pay://缴费
                // Builds a CardModel from the row itself, so payment opens for this record's
                // account rather than for AppState.currentCard; the householder name becomes
                // consName.
                TransferRenameStatus model = adapter.getData().get(i);
                CardModel card = new CardModel();
                card.setConsNo(model.getConsNo());
                card.setConsName(model.getHouseholderName());
                card.setConsAddr(model.getConsAddr());
                card.setAddrSecret(model.getAddrSecret());
                startActivity(new Intent(this,GasPaymentActivity.class)
                        .putExtra("card",card));

                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Rows with status 4 ignore the tap; every other row opens the detail screen with the row
        // as "data".
        if(adapter.getData().get(i).getStatus()!=4){
            startActivity(new Intent(this,TransferRenameDetailActivity.class)
                    .putExtra("data", (Parcelable) adapter.getData().get(i)));
        }
    }
}
