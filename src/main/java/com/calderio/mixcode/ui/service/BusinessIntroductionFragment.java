/*
 * Shows one business introduction as HTML, for the type id received in the fragment's arguments.
 * initView wraps the web view in a StateView and reads the id. loadData and the retry button both
 * ask the presenter for that type. The presenter's callbacks then switch the StateView between
 * loading, content, retry and empty.
 */
package com.calderio.mixcode.ui.service;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.BusinessIntroPresenter;
import com.calderio.mixcode.view.BusinessView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;

import java.util.List;

public class BusinessIntroductionFragment extends BaseFragment<BusinessIntroPresenter> implements BusinessView, StateView.OnRetryClickListener {

    /**
     * Stays -1 until initView reads the "type" argument, and remains -1 when the fragment has no
     * arguments.
     */
    int typeId=-1;
    @BindView(R.id.wv_business_introduct)
    ProgressWebView wvBusinessIntroduct;
    @BindView(R.id.zwTv)
    TextView zwTv;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_business_intro;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The StateView overlays the web view, so the loading, retry and empty states replace the
        // HTML area.
        mStateView = StateView.inject(wvBusinessIntroduct);

        Bundle bundle = getArguments();
        if (ObjectUtils.isNotEmpty(bundle)){
            typeId = bundle.getInt("type");
        }

    }

    @Override
    protected void loadData() {
        mPresenter.loadIntroduction(typeId);
    }

    @Override
    protected BusinessIntroPresenter createPresenter() {
        return new BusinessIntroPresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        mStateView.showLoading();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {
        // Both success and hideProgress reveal the content layer.
        mStateView.showContent();
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void showBusinessTypes(List<BusinessTypeList> datas) {

    }

    @Override
    public void showBusinessIntro(BusinessIntroduction businessIntroduction) {

        // A null model and a null info string both count as no content: the placeholder text shows
        // together with the empty state.
        if (businessIntroduction == null || businessIntroduction.getInfo() == null){
            zwTv.setVisibility(View.VISIBLE);
            mStateView.showEmpty();
        }else {
            zwTv.setVisibility(View.GONE);
            wvBusinessIntroduct.loadHtmlString(businessIntroduction.getInfo());
        }

    }

    @Override
    public void onRetryClick() {
        // Retries with the same typeId that loadData used.
        mPresenter.loadIntroduction(typeId);
    }
}
