/*
 * Lists message cards from SystemMsgPresenter, sending pageIndex and rows on every load. loadMore
 * raises pageIndex and refresh resets it before each request. showSystemMsgs replaces the list on
 * page 1 and appends on later pages. Tapping card 0 opens NoticeMessageActivity and card 1 opens
 * SysMsgActivity.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.SystemMsgNewListAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.listener.ItemClickListener;
import com.calderio.mixcode.presenter.SystemMsgPresenter;
import com.calderio.mixcode.view.SystemMsgView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<SystemMsgPresenter> implements ItemClickListener, SystemMsgView {


    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    private SystemMsgNewListAdapter adapter;

    /**
     * The page last requested; loadMore moves it forward before asking, and onError puts it back
     * to 1.
     */
    int pageIndex = 1;


    @Override
    protected SystemMsgPresenter createPresenter() {
        return new SystemMsgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_suggest;
    }

    @Override
    protected String getTitleText() {
        return "消息";
    }

    @Override
    public void initListener() {
        super.initListener();

        // Retry reloads the current pageIndex, which onError has just reset to 1; the line relies
        // on initView having set mStateView beforehand.
        mStateView.setOnRetryClickListener(() -> mPresenter.loadSystemMessages(pageIndex, rows, true));
    }

    @Override
    public void initView() {
        super.initView();

        mStateView = StateView.inject(rvCommont);

        adapter = new SystemMsgNewListAdapter(new ArrayList<>(), this);

        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mPresenter.loadSystemMessages(pageIndex, rows, true);
    }

    @Override
    public void loadMore() {
        // Example: with pageIndex at 2, load-more asks for page 3; if that request fails, onError
        // resets pageIndex to 1.
        pageIndex++;
        mPresenter.loadSystemMessages(pageIndex, rows, false);
    }

    @Override
    public void refresh() {
        pageIndex = 1;
        mPresenter.loadSystemMessages(pageIndex, rows, false);
    }

    @Override
    public void onItemClick(int pos) {
        // Positions other than 0 and 1 do nothing.
        switch (pos) {
            case 0:
                startActivity(new Intent(this, NoticeMessageActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, SysMsgActivity.class));
                break;
        }
    }

    private void updateCards(List<CardShowModel<SystemMsgModel.ResultBean>> list) {
        // Page 1 replaces the whole list, so a refresh drops older cards; any other page appends.
        if (pageIndex == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showSystemMsgs(BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>> result) {
        // When ObjectUtils.isEmpty(result) holds, the list is left untouched and the empty view is shown.
        if (ObjectUtils.isEmpty(result)) {
            mStateView.showEmpty();
            return;
        }

        updateCards(result.getObj());

        // The check looks at the adapter's whole list, not this reply, so an empty later page
        // still shows content when earlier cards exist.
        if (adapter.getData().size() == 0)
            mStateView.showEmpty();
        else
            mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        // Resetting to 1 makes the next retry or refresh start over from the first page.
        pageIndex = 1;
        mStateView.showRetry();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // Stops any running refresh or load-more spinner before the content view is shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showContent();
    }
}
