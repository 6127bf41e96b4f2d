/*
 * Lists the coupons already obtained for the current card, keyed by AppState.currentCard's
 * consumer number, in a vertical list. The list supports pull-to-refresh and uses a StateView for
 * loading, empty, retry and content. CouponPresenter fetches the list and reports back through the
 * TakeCouponView callbacks. showProgress and hideProgress toggle loading, onError shows retry, and
 * showAlreadyGetList fills or empties the list. Tapping a child view in a row opens a popup
 * showing that coupon's remark.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MyCouponAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.CouponPresenter;
import com.calderio.mixcode.view.TakeCouponView;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.ui.model.TakeCouponModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的券
 *
 */
public class MyCouponActivity extends BaseActivity<CouponPresenter> implements TakeCouponView,
        StateView.OnRetryClickListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;

    /**
     * Starts empty; showAlreadyGetList replaces its whole data set, and onItemChildClick reads
     * rows back from it by position.
     */
    MyCouponAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected String getTitleText() {
        return "我的券";
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView is injected over the list, so its loading, empty and retry views replace
        // the list in place.
        mStateView = StateView.inject(rvCommont);
        adapter = new MyCouponAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommont.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        // Only pull-to-refresh is enabled; the whole list comes back in one response, with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load and retry pass true, while pull-to-refresh passes false.
        mPresenter.loadAlreadyGotCoupons(AppState.currentCard.getConsNo(), true);
    }

    // Called by the refresh layout; reloads the coupon list
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadAlreadyGotCoupons(AppState.currentCard.getConsNo(), false);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onErrorCode(int code) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onError(Exception e) {
        // Every failure, whether from the first load or a refresh, ends on the retry view.
        mStateView.showRetry();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // hideProgress stops the refresh spinner as well as the loading state, so both the first
        // load and pull-to-refresh end here.
        refreshLayout.finishRefresh();
        mStateView.showContent();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void onRetryClick() {
        mPresenter.loadAlreadyGotCoupons(AppState.currentCard.getConsNo(), true);
    }

    @Override
    public void showAlreadyGetList(BaseModel<List<AlreadyGetModel>> listBaseModel) {
        // A null or empty obj shows the empty view; otherwise setNewData replaces every row with
        // the returned coupons.
        if (listBaseModel.getObj()==null||listBaseModel.getObj().isEmpty())
            mStateView.showEmpty();
        else
        adapter.setNewData(listBaseModel.getObj());
    }

    @Override
    public void showTakeCoupon(TakeCouponModel catCodeModels) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter named adapter shadows the field. position
        // indexes the adapter's data, and the confirm callback is empty, so the popup only
        // displays the remark.
        new XPopup.Builder(this)
                .asConfirm("消费说明", this.adapter.getData().get(position).getRemark(), "取消",
                        "确定", () -> {
                        }, null, true)
                .show();
    }
}
