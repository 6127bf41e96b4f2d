/*
 * Shows a paged list of stop-gas notices and opens one notice's detail screen when a row is
 * tapped. initView reads the isHome flag and builds the adapter and StateView. initListener then
 * wires refresh, load-more, retry and row taps, and initData asks the presenter for the first
 * page. The presenter answers through showStopNoticeList, onError and the progress methods, which
 * switch the StateView and close the refresh indicators. The shared page field is reset to 1 on
 * retry and pull-down, moved forward only by showStopNoticeList, and sent unchanged by onLoadMore.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.StopGasMessageAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.StopNoticePresenter;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.mixcode.view.StopNoticeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// 停气公告
public class NoticeListActivity extends BaseActivity<StopNoticePresenter>
        implements StateView.OnRetryClickListener, StopNoticeView, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_commont)
    RecyclerView noticeListRv;
    private StopGasMessageAdapter adapter;
    /**
     * Initial backing list handed to the adapter; shown and tapped rows are read through
     * adapter.getData(), not through this field.
     */
    List<LoginModel.StopNoticeBean> notices = new ArrayList<>();
    /**
     * Set from the isHome extra in initView; it is passed with every load request and chooses
     * where getTitleText gets the title.
     */
    private boolean homeMode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initData() {
        super.initData();
        // Depends on initView having already set homeMode; true is also passed on retry, while
        // refresh and load-more pass false.
        mPresenter.loadNotices(page, true, homeMode);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Needs mStateView and adapter from initView; if this ran first, these calls would hit
        // null fields.
        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        homeMode = getIntent().getBooleanExtra("isHome", false);
        mStateView = StateView.inject(noticeListRv);
        adapter = new StopGasMessageAdapter(notices);
        noticeListRv.setLayoutManager(new LinearLayoutManager(this));
        noticeListRv.setAdapter(adapter);
    }

    @Override
    protected StopNoticePresenter createPresenter() {
        return new StopNoticePresenter(this);
    }

    @Override
    public void onError(Exception t) {
        // Both indicators are closed because the failed request may have come from either gesture;
        // the retry view then leads to onRetryClick.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected String getTitleText() {
        // Home mode uses the fixed title; otherwise the title comes from UIUtils.getTitle on the
        // launching intent.
        return homeMode ? "公告" : UIUtils.getTitle(getIntent(), "公告");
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
    public void onRetryClick() {
        // Starting again at page 1 makes showStopNoticeList replace the rows instead of appending
        // to them.
        page = 1;
        mPresenter.loadNotices(page, true, homeMode);
    }

    @Override
    public void showStopNoticeList(BasePageModel<List<LoginModel.StopNoticeBean>> result) {
        // After a non-empty page, page already holds the next page number. Example: with pageCount
        // 3, loading page 1 leaves page at 2. Loading page 3 leaves page at 3 and calls
        // setNoMoreData(false).
        if (result.getResult() != null && !result.getResult().isEmpty()) {
            // Page 1 means a first load, retry or pull-down, so the new rows replace the old ones;
            // later pages are appended.
            if (page == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(result.getResult());
            } else
                adapter.addData(result.getResult());
            if (page >= result.getPageCount()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
            } else {
                page += 1;
                refreshLayout.finishLoadMore(true);
            }
        } else {
            // An empty result on a later page keeps the rows already shown and ends loading more,
            // as on the last page.
            if (page == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
            }
        }
    }

    @Override
    public void showStopNotice(LoginModel.StopNoticeBean result) {

    }

    // 下拉刷新，从第一页重新加载
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.loadNotices(page, false, homeMode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current rows, so the detail screen receives the
        // tapped notice's id.
        startActivity(new Intent(this, StopNoticeActivity.class)
                .putExtra("noticeId", this.adapter.getData().get(position).getId())
        );
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // No page change here, because showStopNoticeList already moved page forward after the
        // last non-empty result.
        mPresenter.loadNotices(page, false, homeMode);
    }
}
