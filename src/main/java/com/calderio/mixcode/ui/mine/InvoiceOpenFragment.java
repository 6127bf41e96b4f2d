/*
 * Shows the invoices already issued for the current card in a pull-to-refresh list, loaded in
 * pages of 10. `loadData`, `onRefresh`, `onLoadMore` and retry all send the shared `consNoPage`
 * request through InvoicePresenter. The presenter answers through `showOpenPage` for rows,
 * `hideProgress` or `onError` to end the spinners, and `showProgress` for loading. `pageNo` is the
 * one piece of state shared between the request methods and `showOpenPage`. A DataChangeEvent
 * reloads from page 1, and tapping a row opens EtcInvoiceDetailActivity.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.OpenInvoiceAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.event.DataChangeEvent;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.presenter.InvoicePresenter;
import com.calderio.mixcode.view.InvoiceView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceOpenFragment extends BaseFragment<InvoicePresenter> implements InvoiceView, StateView.OnRetryClickListener,BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    @BindView(R.id.sv_commont)
    NestedScrollView svCommont;
    /**
     * This is the page to request next. Only `showOpenPage` advances it, and only `onRefresh`
     * resets it to 1.
     */
    private int pageNo =1;
    /**
     * One request object is reused. Card number and page size are set once in `loadData`, and
     * later calls change only the page number.
     */
    private ConsNoPage consNoPage = new ConsNoPage();
    OpenInvoiceAdapter adapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        // `adapter` and `mStateView` are only created in `initView`, so this method depends on
        // `initView` having run first.
        refreshCommont.setOnRefreshListener(this);
        refreshCommont.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mStateView = StateView.inject(svCommont);
        adapter = new OpenInvoiceAdapter(new ArrayList<>());
        rvCommont.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // `AppState.currentCard` must already be set when the fragment first loads.
        consNoPage.setConsNo(AppState.currentCard.getConsNo());
        consNoPage.setPageNo(pageNo);
        consNoPage.setPageSize(10);
        mPresenter.queryInvoiceOpenList(consNoPage,true);

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, `dataChange` no longer receives events, so no refresh runs against a
        // destroyed view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row object is cast to Parcelable so it can travel under the "opendata" extra. A row
        // type that is not Parcelable would throw here.
        startActivity(new Intent(getActivity(), EtcInvoiceDetailActivity.class)
                .putExtra("opendata", (Parcelable) adapter.getData().get(i)));
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Both spinners are stopped, so a failure during either a refresh or a load-more leaves
        // neither one running.
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        loadData();
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes `showOpenPage` replace the list instead of appending to it.
        pageNo = 1;
        consNoPage.setPageNo(pageNo);
        mPresenter.queryInvoiceOpenList(consNoPage,false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // `pageNo` was already advanced by the previous successful page, so this asks for the next
        // one.
        consNoPage.setPageNo(pageNo);
        mPresenter.queryInvoiceOpenList(consNoPage,false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataChange(DataChangeEvent event){
        // An external change reuses the pull-to-refresh path, so paging restarts at page 1.
        onRefresh(refreshCommont);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showInvoiceData(InvoiceData invoiceDataModel) {

    }

    @Override
    public void showOpenPage(BasePageModel<List<InvoiceOpenData>> result) {
        // An empty result matters only on page 1, where it shows the empty state. On a later page,
        // nothing here changes.
        if(result.getResult() == null || result.getResult().isEmpty()){
            if(pageNo ==1){
                refreshCommont.finishLoadMoreWithNoMoreData();
                refreshCommont.setNoMoreData(false);
                mStateView.showEmpty();
            }
        }else{
            if (pageNo ==1){
                adapter.setNewData(result.getResult());
            }else{
                adapter.addData(result.getResult());
            }
            // With `getPageCount()` = 3: page 1 replaces the rows and `pageNo` becomes 2.
            // Load-more then fetches page 2, appends it and sets 3. Page 3 appends, and 3 >= 3
            // marks no more data.
            if(pageNo >= result.getPageCount()){
                // After marking no more data, the flag is cleared again with
                // `setNoMoreData(false)`.
                refreshCommont.finishLoadMoreWithNoMoreData();
                refreshCommont.setNoMoreData(false);
            }else{
                pageNo++;
                refreshCommont.finishLoadMore(true);
            }
        }
    }

    @Override
    public void hideProgress() {
        // This is the normal end of any request. It stops both spinners and leaves the empty or
        // retry state for `showOpenPage` or `onError` to set.
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        mStateView.showContent();
    }

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    public void showInvoiceTitle(String r) {

    }

    @Override
    public void showInvoiceError(String errmsg) {

    }

    @Override
    public void showInvoice(InvoiceModel result) {

    }

    @Override
    public void showInvoiceMessage(String result) {

    }

    @Override
    public void showInvoiceDetail(InvoiceDetailModel result) {

    }
}
