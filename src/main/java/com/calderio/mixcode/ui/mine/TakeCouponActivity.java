/*
 * Coupon-claiming screen. CouponPresenter supplies the coupons available for the current card,
 * shown in a vertical list with pull-to-refresh and a state view for loading, empty and retry.
 * Loading starts in initData and runs again on retry, on pull-to-refresh and after a successful
 * claim, each time with the consumer number of AppState.currentCard. Tapping a child view of an
 * unclaimed item sends a claim request built from that item. The presenter's callbacks switch the
 * state view, stop the refresh spinner and show the result. The toolbar's right title opens
 * MyCouponActivity.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.TakeCouponAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.TakeCouponView;
import com.calderio.mixcode.presenter.CouponPresenter;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.ui.model.TakeCouponModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领取优惠券界面
 */
public class TakeCouponActivity extends BaseActivity<CouponPresenter> implements TakeCouponView, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, StateView.OnRetryClickListener {

    /**
     * Created in initView with an empty list. showTakeCoupon replaces its data, and
     * onItemChildClick reads items back by position.
     */
    TakeCouponAdapter adapter;
    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;

    @Override
    public void initData() {
        super.initData();
        // 领取优惠券列表
        mPresenter.loadTakeCoupon(AppState.currentCard.getConsNo(), true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // adapter and mStateView are created in initView, so these calls need initView to have run
        // first or they hit null.
        adapter.setOnItemChildClickListener(this);
        // Only pull-to-refresh is used; the list is loaded in one request, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView is attached over the list, so its loading, empty and retry views can take
        // the list's place.
        mStateView = StateView.inject(rvCommont);
        adapter = new TakeCouponAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommont.setAdapter(adapter);

        titleToolbar.setRightTitleText("我的券");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(view -> {
            startActivity(new Intent(this, MyCouponActivity.class));
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_take_coupon;
    }

    @Override
    protected String getTitleText() {
        return "领券中心";
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {
        // Loading covers the list here, while showProgress(String) shows a dialog instead.
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // Ends every kind of loading at once, whichever was active: the state view goes back to
        // content, the dialog closes and the refresh spinner stops.
        mStateView.showContent();
        dismissLoading();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Exception exception) {
        // A failed load replaces the list with the retry view; tapping it comes back to
        // onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void onErrorMessage(String message) {
        // Message errors only close the dialog and leave the current list in place.
        dismissLoading();
    }

    /**
     * CouponPresenter.receiveCoupon calls this on success. The position is not used; the whole
     * list is reloaded so the claimed coupon shows its new state.
     */
    @Override
    public void onErrorCode(int position) {
        ToastBuilder.showSuccessTip(this, "领取成功");
        // Reloads with false, the same flag pull-to-refresh uses; the first load and retry pass
        // true.
        mPresenter.loadTakeCoupon(AppState.currentCard.getConsNo(), false);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showTakeCoupon(TakeCouponModel model) {
        // A null or empty list shows the empty view. Otherwise the adapter's data is replaced by
        // the new list.
        if (model.getList() == null || model.getList().isEmpty()) {
            mStateView.showEmpty();
        } else {
            adapter.setNewData(model.getList());
        }
    }

    @Override
    public void showAlreadyGetList(BaseModel<List<AlreadyGetModel>> model) {
    }

    @Override
    public void onRetryClick() {
        mPresenter.loadTakeCoupon(AppState.currentCard.getConsNo(), true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadTakeCoupon(AppState.currentCard.getConsNo(), false);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from this activity's adapter field, which is the only adapter this
        // listener is registered on.
        TakeCouponModel.CouponList item = this.adapter.getData().get(position);
        // Coupons already claimed ignore the tap, so no second request is sent for them.
        if (item.isGetCoupon()) return;

        HashMap<String, String> params = new HashMap<>();
        // Values are converted with + "", so a numeric id such as 12 is sent as "12".
        params.put("couponId", item.getCouponId() + "");
        params.put("chargeMo", item.getChargeMo() + "");
        params.put("chargeId", item.getChargeId());
        params.put("chargeDate", item.getChargeDate());
        params.put("consNo", AppState.currentCard.getConsNo());
        params.put("orgNo", item.getOrgNo());
        // The position is passed to the presenter along with the request parameters.
        mPresenter.receiveCoupon(params, position);
    }
}
