/*
 * Shows the gas cards matching the consName, mobile and certNum extras from the query form, and
 * lets a logged-in user bind one. initView reads the extras and sets up the StateView and adapter.
 * initData and initListener depend on that state, so initView must run before them. initData sends
 * the extras to CardPresenter.queryCards, and the presenter calls back through the GasQueryView
 * methods to fill the list or to show loading, empty or retry states. Confirming the dialog for an
 * unbound item calls bindCard, and showGasCount then marks that item bound.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GasQueryAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.json.QueryCard;
import com.calderio.mixcode.presenter.CardPresenter;
import com.calderio.mixcode.view.GasQueryView;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.model.GasQueryModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GasQueryListActivity extends BaseActivity<CardPresenter> implements GasQueryView, StateView.OnRetryClickListener {

    @BindView(R.id.lv_gasquery)
    ListView lvGasquery;
    GasQueryAdapter adapter;
    /**
     * Shared with the adapter. showGasList refills it in place, so the adapter keeps the same list
     * object.
     */
    List<GasQueryModel> queryResults = new ArrayList<>();
    /**
     * Built on the first confirm and reused for every later one.
     */
    DialogPlus dialog;
    private String consName;
    private String mobile;
    private String certNum;
    // Item the confirm dialog currently refers to
    private int selectedPosition;


    @Override
    public void onSuccess() {

    }

    @Override
    protected String getTitleText() {
        return "查询结果";
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas_query_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        // position indexes queryResults, the list the adapter was built on.
        adapter.setOnItemChildClickListener((view, position) -> {
            // A user counts as logged in only when the stored user info has a non-empty mobile.
            // Otherwise the login screen opens and no dialog is shown.
            if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                startActivity(new Intent(this, LoginActivity.class));
                ToastBuilder.showShort("请登录");
                return;
            }
            // Items already flagged as bound open no dialog, so this screen never offers to bind
            // the same card twice.
            if (!queryResults.get(position).isFlag()) {
                showConfirmDialog(position);
            }

        });
        // mStateView is created in initView, so this line needs initView to have run first.
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Filled from the extras read in initView; any of them may be an empty string.
        QueryCard queryCard = new QueryCard();
        queryCard.setConsName(consName);
        queryCard.setMobile(mobile);
        queryCard.setCertNum(certNum);
        mPresenter.queryCards(queryCard);
    }

    @Override
    public void initView() {
        super.initView();
        consName = getIntent().getStringExtra("consName");
        mobile = getIntent().getStringExtra("mobile");
        certNum = getIntent().getStringExtra("certNum");
        // Later calls switch the injected state view between loading, empty, retry and content.
        mStateView = StateView.inject(lvGasquery);
        adapter = new GasQueryAdapter(this, R.layout.item_gas_query, queryResults);
        lvGasquery.setAdapter(adapter);
    }

    @Override
    public void onError(Exception e) {
        // Every error shows the retry state. onRetryClick then reruns initData, sending the same
        // query again.
        mStateView.showRetry();
        dismissLoading();
    }

    @Override
    public void onRetryClick() {
        initData();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        dismissLoading();
    }

    @Override
    public void showGasList(List<GasQueryModel> gasQueryModels) {
        // On null or empty results, queryResults is left untouched. Only the empty state and a
        // warning are shown.
        if (gasQueryModels == null || gasQueryModels.isEmpty()) {
            mStateView.showEmpty();
            ToastBuilder.showShortWarning("无符合的燃气卡");
            return;
        }
        queryResults.clear();
        queryResults.addAll(gasQueryModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGasCount(int position) {
        // loadOftenCards is called only when ObjectUtils.isEmpty holds for AppState.currentCard or its consumer
        // number is empty.
        if (ObjectUtils.isEmpty(AppState.currentCard) || TextUtils.isEmpty(AppState.currentCard.getConsNo())) {
            mPresenter.loadOftenCards();
        }
        ToastBuilder.showSuccessTip(this, "绑定成功");
        // Flagging the item makes later taps on it skip the dialog, through the isFlag check in
        // initListener.
        queryResults.get(position).setFlag(true);
        adapter.notifyDataSetChanged();
    }

    private void showConfirmDialog(int position) {
        // Stored in a field rather than captured, because the click listener is created once with
        // the first dialog and must act on the most recently tapped item.
        selectedPosition = position;
        if (dialog == null) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.dialog_gas_query, null);
            DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(this);
            dialogPlusBuilder.setGravity(Gravity.CENTER);
            dialogPlusBuilder.setMargin(100, 0, 100, 0);
            dialogPlusBuilder.setContentHolder(new ViewHolder(headerView));
            dialogPlusBuilder.setOnClickListener((dialog, view) -> {
                // Only the sure button binds; dialog.dismiss() runs for every click, that one included.
                if (view.getId() == R.id.btn_gas_query_sure) {
                    mPresenter.bindCard(queryResults.get(selectedPosition).getConsNo(), selectedPosition);
                }
                dialog.dismiss();
            });
            dialogPlusBuilder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = dialogPlusBuilder.create();
        }
        dialog.show();
    }
}
