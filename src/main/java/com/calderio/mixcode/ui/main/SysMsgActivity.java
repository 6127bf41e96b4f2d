/*
 * Shows a paged list of messages fetched by SysMsgPresenter, with pull-to-refresh and load-more
 * handled by the inherited refreshLayout. pageIndex holds the page to request next: onRefresh
 * resets it to 1, and showSysMsgs replaces or appends the list and advances it until the page
 * count is reached. Tapping an item opens StopNoticeActivity for that item's id.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.SysMsgAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.SysMsgPresenter;
import com.calderio.mixcode.view.SysMsgView;
import com.calderio.mixcode.ui.home.StopNoticeActivity;
import com.calderio.mixcode.ui.model.SysMsgModel;
import com.calderio.mixcode.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SysMsgActivity extends BaseActivity<SysMsgPresenter> implements SysMsgView, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_commont)
    RecyclerView rvCommonList;

    private SysMsgAdapter adapter;

    /**
     * Starts at 1; after each non-final page arrives, it already points at the next page to fetch.
     */
    int pageIndex = 1;

    @Override
    protected SysMsgPresenter createPresenter() {
        return new SysMsgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "停气信息");
    }


    @Override
    public void initListener() {
        super.initListener();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // adapter is created in initView, so this line needs initView to have run first or it
        // throws NullPointerException.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        mStateView = StateView.inject(rvCommonList);

        adapter = new SysMsgAdapter();

        rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();

        // The first load passes true, while refresh and load-more pass false.
        mPresenter.loadSysMessages(pageIndex, true);
    }


    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
        // Both finish calls are made because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess() {


    }


    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageIndex = 1;

        mPresenter.loadSysMessages(pageIndex, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // There is no increment here: showSysMsgs already advanced pageIndex when the previous
        // page arrived.
        mPresenter.loadSysMessages(pageIndex, false);
    }


    @Override
    public void showSysMsgs(BasePageModel<List<SysMsgModel>> list) {
        // On page 1, a null or empty result stops both spinners and shows the empty view;
        // setNoMoreData(false) then lifts the no-more-data state set just before it.
        if (list.getResult() == null || list.getResult().isEmpty()) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }
            return;
        }

        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            adapter.setNewData(list.getResult());
        } else {
            adapter.addData(list.getResult());
        }

        //如果是最后一页，则禁止掉上拉加载
        if (pageIndex >= list.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else {
            // Example with a page count of 3: after page 1 pageIndex becomes 2, after page 2 it
            // becomes 3, and page 3 meets 3 >= 3, so load-more ends and pageIndex stays 3.
            pageIndex++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the id from the activity's own adapter field at position and passes it as
        // "noticeId".
        startActivity(new Intent(this, StopNoticeActivity.class)
                .putExtra("noticeId", this.adapter.getData().get(position).getId()));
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
}
