/*
 * Shows three counts from a FootprintModel in three bound text views. initData asks the
 * FootprintPresenter, built in createPresenter with this activity as its view, to load the data,
 * and the result comes back through showFootprint. The progress, success and error callbacks have
 * empty bodies, so showFootprint is the only callback that changes the screen.
 */
package com.calderio.mixcode.ui.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.view.FootprintView;
import com.calderio.mixcode.presenter.FootprintPresenter;
import com.calderio.mixcode.ui.model.FootprintModel;

public class MyFootprintActivity extends BaseActivity<FootprintPresenter> implements FootprintView {

    @BindView(R.id.tv_footprint_login)
    TextView tvFootprintLogin;
    @BindView(R.id.tv_footprint_business)
    TextView tvFootprintBusiness;
    @BindView(R.id.tv_footprint_consultation)
    TextView tvFootprintConsultation;

    @Override
    public void showFootprint(FootprintModel footModel){
        // Concatenating with "" turns a numeric count into its digits, so it is not passed to
        // setText(int), which looks up a string resource by id.
        tvFootprintLogin.setText(footModel.getLoginCount()+"");
        tvFootprintBusiness.setText(footModel.getBusinessCount()+"");
        tvFootprintConsultation.setText(footModel.getConsultCount()+"");
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void initData() {
        super.initData();
        // The load starts only after super.initData has run.
        mPresenter.loadFootprint();
    }

    @Override
    protected String getTitleText() {
        return "我的足迹";
    }

    @Override
    protected FootprintPresenter createPresenter() {
        return new FootprintPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
      return R.layout.activity_my_footprint;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }
}
