/*
 * Lists the user's own messages of one kind and loads them in pages through LeaveMsgPresenter. The
 * kind comes from the url of the ResourceModel in the launching Intent. initView maps that url to
 * listType before any load, then initData requests page pageNo with that type. Results come back
 * through the MessageView callbacks, mainly showMessageCards. Refresh resets pageNo to 1, while
 * retry and load-more reuse the current pageNo.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MySuggestListAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.LeaveMsgPresenter;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.MessageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的留言列表-投诉、建议、举报、咨询
 */
public class MySuggestActivity extends BaseActivity<LeaveMsgPresenter> implements OnRefreshListener, OnLoadMoreListener, StateView.OnRetryClickListener, MessageView {


    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    MySuggestListAdapter adapter;
    /**
     * Page to request. showMessageCards treats 1 as a fresh list that replaces the current one,
     * and any other value as a page to append.
     */
    int pageNo = 1;

    private ResourceModel resourceModel;
    /** 1-投诉、2-建议、3-举报、4-咨询*/
    private int listType = 1;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadMessageCards(false, pageNo, listType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadMessageCards(false, pageNo, listType);
    }

    @Override
    protected LeaveMsgPresenter createPresenter() {
        return new LeaveMsgPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "我的咨询");
    }

    @Override
    public void showMessageCards(List<CardShowModel<MessageModel>> cards) {
        // A null or empty result changes the screen only when pageNo is 1. In that case it shows
        // the empty state and closes load-more.
        if (cards == null || cards.isEmpty()) {
            if (pageNo == 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }
        } else {
            if (pageNo == 1) {
                adapter.setNewData(cards);
                refreshLayout.finishRefresh();
            } else {
                adapter.addData(cards);
            }
            mStateView.showContent();
            // After any non-empty result, load-more is ended in the no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showMessages(List<MessageModel> messages) {
    }

    @Override
    public void hideProgress() {
        // Also ends the refresh indicator, not only the loading state.
        mStateView.showContent();
        refreshLayout.finishRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadMessageCards(true, pageNo, listType);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        resourceModel = getIntent().getParcelableExtra("resourceModel");
        if (ObjectUtils.isNotEmpty(resourceModel) && ObjectUtils.isNotEmpty(resourceModel.getUrl())) {
            // A url that is missing or matches no case leaves listType at its default of 1.
            switch (resourceModel.getUrl()) {
                case "complaint-list":
                    listType = 1;
                    break;
                case "advice-list":
                    listType = 2;
                    break;
                case "report-list":
                    listType = 3;
                    break;
                case "advisory-list":
                    listType = 4;
                    break;
            }
        }
        // mStateView and the adapter are created here, and initListener attaches to mStateView
        // afterwards.
        mStateView = StateView.inject(rvCommont);
        adapter = new MySuggestListAdapter(new ArrayList<>(), this);
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(adapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_suggest;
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
        // Shows the retry state and stops both the refresh and load-more indicators, so neither
        // keeps running after a failed load.
        mStateView.showRetry();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRetryClick() {
        mPresenter.loadMessageCards(true, pageNo, listType);
    }
}
