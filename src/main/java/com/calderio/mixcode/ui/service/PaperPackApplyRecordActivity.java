/*
 * Lists the user's gas applications in a RecyclerView with pull-to-refresh and a state view for
 * loading, empty, retry and content. The presenter's loadPaperPacks(false) is called on start, on
 * refresh, on retry, and after the supply screen returns RESULT_OK. The presenter's callbacks
 * switch the state view and fill the adapter. A click on a child view of an item opens either the
 * supply screen or the detail screen for that row's record id.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.PaperPackApplyAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.presenter.ReportPresenter;
import com.calderio.mixcode.view.PaperPackView;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 纸质办理 我的用气申请
 */
public class PaperPackApplyRecordActivity extends BaseActivity<ReportPresenter> implements PaperPackView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    /**
     * The state view is injected into this list in initView and wraps it for the loading, empty
     * and retry states.
     */
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    /**
     * Created in initView; initListener uses it, so initListener must run after initView.
     */
    PaperPackApplyAdapter adapter;

    @Override
    protected String getTitleText() {
        return "我的用气申请";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_apply_record;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public void showFileUploaded(BaseFileModel model, int type) {

    }

    @Override
    public void saveComment(List<ReportBusyData> beans) {

    }

    @Override
    public void showBaseReport(List<ReportBaseData> beans) {

    }

    @Override
    public void showPaperPack(PaperPackReqVo reportVo) {

    }

    @Override
    public void showPaperPackList(List<PaperPackReqVo> data) {
        // A null or empty result shows the empty state and leaves the adapter's old data in place.
        if (data == null || data.isEmpty()) {
            mStateView.showEmpty();
        } else {
            adapter.setNewData(data);
        }
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    /**
     * Used for both the first load and pull-to-refresh: it ends the refresh animation and shows
     * the content.
     */
    @Override
    public void hideProgress() {
        refreshLayout.finishRefresh();
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Any load error switches to the retry state, and onRetryClick reloads the list.
        mStateView.showRetry();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadPaperPacks(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        // Load-more is disabled, so each refresh reloads the whole list.
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(this);
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // mStateView is inherited; it must exist before showProgress or onError is called.
        mStateView = StateView.inject(rvCommont);
        adapter = new PaperPackApplyAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommont.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadPaperPacks(false);
    }

    @Override
    public void onRetryClick() {
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the supply and query buttons react; clicks on other child ids are ignored.
        switch (view.getId()) {
            case R.id.stv_paper_supply:
                // Request code 1. The busy type id goes along with the record id.
                startActivityForResult(new Intent(this, PaperPackSupplyActivity.class)
                        .putExtra("reportId", this.adapter.getData().get(position).getId())
                        .putExtra("busyTypeId", this.adapter.getData().get(position).getBusyTypeId()), 1);
                break;
            case R.id.stv_paper_query:
                // Only the record id is passed; the detail screen falls back to -1 if it is
                // missing.
                startActivity(new Intent(this, PaperPackApplyDetailActivity.class)
                        .putExtra("reportId", this.adapter.getData().get(position).getId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK return reloads the list, while a cancelled
        // return does not.
        if (resultCode != RESULT_OK) return;

        initData();
    }
}
