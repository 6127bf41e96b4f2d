/*
 * Shows the current card's payment records as a paged list, with pull-to-refresh and load-more.
 * onResume first checks that a card number is set; if not, it offers a binding screen or closes
 * this one. Otherwise it resets to page 1 and asks the presenter for records. The presenter
 * answers through showPaymentRecords and the BaseView callbacks. The inherited page field is
 * shared state: resume and refresh set it to 1, every request sends it as the page number, and it
 * moves forward only after a non-empty page that is not the last. initListener uses the adapter
 * and mStateView created in initView, so it relies on initView running first.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.PaymentRecordAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.PaymentRecordView;
import com.calderio.mixcode.presenter.PaymentRecordPresenter;
import com.calderio.mixcode.json.PaymentRecordPage;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.model.PaymentRecordModel;
import com.calderio.mixcode.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists pay records for the current card page by page. The refresh layout calls onRefresh(...) to
 * refresh and onLoadMore(...) to load more.
 */
public class PaymentRecordActivity extends BaseActivity<PaymentRecordPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseView, PaymentRecordView, StateView.OnRetryClickListener, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    /**
     * Built in initView around the records list, and given new pages by showPaymentRecords.
     */
    PaymentRecordAdapter adapter;
    /**
     * Passed to the presenter as true only for the first onResume request; every later resume,
     * refresh and load-more passes false.
     */
    private boolean firstLoad = true;
    @BindView(R.id.rv_commont)
    RecyclerView rvCommonList;
    /**
     * One request object serves every call: onResume sets consNo and pageSize, and the page number
     * is set again before each call.
     */
    PaymentRecordPage requestPage = new PaymentRecordPage();
    /**
     * The initial list backing the adapter.
     */
    List<PaymentRecordModel> records = new ArrayList<>();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts again from page 1, so the result handler replaces the list instead of
        // appending to it.
        this.page = 1;
        this.requestPage.setPageNo(this.page);
        this.mPresenter.loadPaymentRecords(this.requestPage, false);
    }

    @Override
    public void showPaymentRecords(BasePageModel<List<PaymentRecordModel>> model) {
        // A null or empty result skips the data branch.
        if (model.getResult() != null && !model.getResult().isEmpty()) {
            // Page 1 replaces the adapter's data and ends the refresh; any later page is appended.
            if (this.page == 1) {
                this.adapter.setNewData(model.getResult());
                this.refreshLayout.finishRefresh();
            } else {
                this.adapter.addData(model.getResult());
            }
            // Example with pageCount 3: after page 1 the page becomes 2, after page 2 it becomes
            // 3, and on page 3, 3 >= 3 holds, so load-more ends with no more data and page stays
            // 3.
            if (this.page >= model.getPageCount()) {
                this.refreshLayout.finishLoadMoreWithNoMoreData();
                // Clears the no-more-data state right after the footer has been told to finish
                // with it.
                this.refreshLayout.setNoMoreData(false);
                return;
            }
            // This is the only place page advances, and the new value is the page that onLoadMore
            // asks for next.
            this.page++;
            this.refreshLayout.finishLoadMore(true);
        } else if (this.page == 1) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            this.refreshLayout.setNoMoreData(false);
            this.mStateView.showEmpty();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_payment_record;
    }

    @Override
    protected String getTitleText() {
        // Uses a title carried by the intent when UIUtils finds one, otherwise the fixed Chinese
        // title.
        return UIUtils.getTitle(getIntent(), "交费记录");
    }

    @Override
    public void hideProgress() {
        // Besides showing the content, this also ends any pull-to-refresh animation still running.
        this.mStateView.showContent();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void showProgress() {
        this.mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        // Any load error switches to the retry view, and tapping it calls onRetryClick.
        this.mStateView.showRetry();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself handles both refresh and load-more, which share page and
        // requestPage.
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);
        this.refreshLayout.setEnableOverScrollDrag(true);
        this.adapter.setOnItemClickListener(this);
        this.mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView is injected around the recycler view, which gives it the loading, empty,
        // retry and content states used by the callbacks.
        this.mStateView = StateView.inject(this.rvCommonList);
        this.adapter = new PaymentRecordAdapter(this.records);
        this.rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        this.rvCommonList.setAdapter(this.adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StringUtils.isTrimEmpty is true for null, empty or whitespace-only text, so any of these
        // counts as no bound card.
        if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            // Two callbacks are passed: one opens AccountAuthActivity with isFastBind set to true,
            // the other finishes this screen.
            UIUtils.showXPopupDef(this, "温馨提示", "您还未绑定任何卡号,是否立即绑定?",
                    () -> ActivityUtils.startActivity(new Intent(this, AccountAuthActivity.class).putExtra("isFastBind", true)),
                    () -> finish());
            // No request is made while no card is bound.
            return;
        }
        this.requestPage.setConsNo(AppState.currentCard.getConsNo());
        this.requestPage.setPageSize(10);
        // Each resume reloads from page 1, so coming back to this screen refreshes the whole list.
        this.page = 1;
        this.requestPage.setPageNo(this.page);
        this.mPresenter.loadPaymentRecords(this.requestPage, this.firstLoad);
        // Cleared after the first request, so only that request passes true.
        this.firstLoad = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }

    @Override
    public void onRetryClick() {
        // Retry runs initData, which only calls the base class and does not call the presenter
        // from here.
        initData();
    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the page number that showPaymentRecords last moved to.
        this.requestPage.setPageNo(this.page);
        this.mPresenter.loadPaymentRecords(this.requestPage, false);
    }
}
