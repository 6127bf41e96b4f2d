/*
 * Lists leave messages with pull-to-refresh and load-more, and opens a detail screen for a tapped
 * item. type arrives through the constructor and is stored in the arguments. initView reads type
 * back, sets the page request from pageNo and creates the adapter over messages; initListener then
 * attaches handlers to that adapter. Every load calls LeaveMsgPresenter.submitLeaveMessage with
 * the shared page object and type, passing true for the first load and for retry and false for
 * refresh and load-more. Results arrive in showMessages and failures in onError.
 */
package com.calderio.mixcode.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MessageAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.MessageView;
import com.calderio.mixcode.presenter.LeaveMsgPresenter;
import com.calderio.mixcode.json.LeaveMsgPage;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
@SuppressLint("ValidFragment")
public class MyMessageFragment extends BaseFragment<LeaveMsgPresenter> implements MessageView, OnRefreshListener, OnLoadMoreListener, StateView.OnRetryClickListener {
    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    @BindView(R.id.sv_commont)
    NestedScrollView svCommont;

    MessageAdapter adapter;
    /**
     * The adapter's starting list; showMessages later replaces or extends the adapter's data.
     */
    List<MessageModel> messages = new ArrayList<>();
    /**
     * One request object is reused for every call; its page number is set only in initView, from
     * pageNo.
     */
    LeaveMsgPage page=new LeaveMsgPage();
    /**
     * showMessages compares pageNo with 1 to decide between replacing the list and appending to
     * it.
     */
    int pageNo = 1;
    private int type;
    /**
     * type is forwarded unchanged to every submitLeaveMessage call. It is kept in the arguments, so
     * a fragment that the system recreates through the no-argument constructor reads it back.
     */
    public  MyMessageFragment(int type){
        this.type=type;
        Bundle args=new Bundle();
        args.putInt("type",type);
        setArguments(args);
    }

    /**
     * Leaves type unset; initView reads it from the arguments instead.
     */
    public MyMessageFragment(){
    }

    @Override
    protected LeaveMsgPresenter createPresenter() {
        return new LeaveMsgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshCommont.setOnRefreshListener(this);
        refreshCommont.setOnLoadMoreListener(this);
        mStateView.setOnRetryClickListener(this);
        // The tapped item goes to MyMsgDetailActivity as a Parcelable under "data". The cast is
        // needed because the lambda's adapter parameter is raw.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            bundle.putParcelable("data", (MessageModel) adapter.getData().get(position));
            ActivityUtils.startActivity(new Intent(getActivity(),MyMsgDetailActivity.class).putExtras(bundle));
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The state view wraps the scroll view that contains the list, so empty, retry and loading
        // screens replace the whole scroll area.
        mStateView = StateView.inject(svCommont);
        // Reading type from the arguments lets a fragment recreated by the system through the
        // no-argument constructor get its value back.
        type=getArguments().getInt("type");
        page.setPageNo(pageNo);
        adapter = new MessageAdapter(messages);
        rvCommont.setAdapter(adapter);
    }



    @Override
    protected void loadData() {
        // The first load passes true, as retry does; refresh and load-more pass false.
        mPresenter.submitLeaveMessage(true,page,type);
    }

    @Override
    public void onError(Exception e) {
        // On error the retry screen is shown and the refresh and load-more indicators are
        // stopped, so neither stays in its loading state.
        mStateView.showRetry();
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting pageNo to 1 makes showMessages replace the list instead of appending to it.
        pageNo = 1;
        mPresenter.submitLeaveMessage(false,page,type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.submitLeaveMessage(false,page,type);
    }

    @Override
    public void onRetryClick() {
        mPresenter.submitLeaveMessage(true,page,type);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // Only the refresh indicator is stopped here; load-more is ended in showMessages and
        // onError.
        mStateView.showContent();
        refreshCommont.finishRefresh();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showMessages(List<MessageModel> messageModels) {
        // A null or empty result on the first page shows the empty screen. On a later page the
        // method returns and leaves the current list as it is.
        if (null == messageModels || messageModels.isEmpty()) {
            if (pageNo == 1) {
                // finishLoadMoreWithNoMoreData ends any running load-more, and
                // setNoMoreData(false) then clears the no-more flag so load-more can be triggered
                // again.
                refreshCommont.finishLoadMoreWithNoMoreData();
                refreshCommont.setNoMoreData(false);
                mStateView.showEmpty();
            }
            return;
        }
        if (pageNo == 1) {
            // With pageNo 1 the new items replace the list; otherwise they are appended after the
            // existing ones.
            adapter.setNewData(messageModels);
            refreshCommont.finishRefresh();
        } else {
            adapter.addData(messageModels);

        }
        // Same pair as above: stop the load-more indicator, then leave load-more enabled for the
        // next pull.
        refreshCommont.finishLoadMoreWithNoMoreData();
        refreshCommont.setNoMoreData(false);
    }

    @Override
    public void showMessageCards(List<CardShowModel<MessageModel>> cardShowModel) {

    }

    @Override
    public void onSuccess() {
        // Any successful call restores the content screen, hiding a loading, empty or retry
        // screen.
        mStateView.showContent();
    }
}
