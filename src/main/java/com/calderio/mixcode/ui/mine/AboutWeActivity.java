/*
 * Shows company information loaded through the presenter, with a state view switching between
 * loading, content, empty and retry screens. initView wraps the scroll view in the state view,
 * initListener routes its retry taps back here, and initData starts the load. The presenter then
 * answers through showProgress, hideProgress, onError and showCompanyInfo. Every one of those
 * callbacks draws on the state view, so it has to exist before any of them runs.
 */
package com.calderio.mixcode.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.CompanyInfoPresenter;
import com.calderio.mixcode.view.CompanyInfoView;
import com.calderio.mixcode.ui.model.CompanyInfo;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

/**
 * @describe 关于我们
 */

public class AboutWeActivity extends BaseActivity<CompanyInfoPresenter> implements CompanyInfoView, StateView.OnRetryClickListener {
    
    
    @BindView(R.id.wv_about_we)
    ProgressWebView wvAboutWe;
    @BindView(R.id.wv_about_img)
    ImageView img;
    @BindView(R.id.tv_about_address)
    TextView tvAboutAddress;
    @BindView(R.id.tv_about_phone)
    TextView tvAboutPhone;
    @BindView(R.id.sv_about_root)
    ScrollView svAboutRoot;
    
    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "关于我们");
    }
    
    @Override
    protected CompanyInfoPresenter createPresenter() {
        return new CompanyInfoPresenter(this);
    }
    
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_we;
    }
    
    @Override
    public void initView() {
        super.initView();
        // mStateView is inherited; initListener and each callback below dereference it, so this
        // assignment must come before them.
        mStateView = StateView.inject(svAboutRoot);
    }
    
    
    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }
    
    @Override
    public void initData() {
        super.initData();
        // The result comes back asynchronously through the view callbacks, not as a return value.
        mPresenter.loadCompanyInfo();
    }
    
    @Override
    public void showProgress() {
        mStateView.showLoading();
        
    }
    
    @Override
    public void showProgress(String message) {
        
        
    }
    
    @Override
    public void hideProgress() {
        mStateView.showContent();
    }
    
    @Override
    public void onError(Exception e) {
        // Any load error replaces the content with the retry screen; the exception itself is not
        // shown.
        mStateView.showRetry();
    }
    
    @Override
    public void onSuccess() {
        
    }
    
    @Override
    public void onRetryClick() {
        // Retrying reruns the whole initData, including the superclass step, not just the
        // presenter load.
        initData();
    }
    
    @Override
    public void showCompanyInfo(CompanyInfo companyInfo) {
        if (companyInfo == null) {
            // A null result shows the empty screen and leaves every field untouched.
            mStateView.showEmpty();
            return;
        }
        // If StringUtils.isTrimEmpty rejects the URL, the image is loaded without cache; otherwise the view is set to
        // GONE, which also frees its space in the layout.
        if (!StringUtils.isTrimEmpty(companyInfo.getImgUrl()))
            GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(companyInfo.getImgUrl()), img);
        else
            img.setVisibility(View.GONE);
        tvAboutAddress.setText(companyInfo.getContactAddres());
        tvAboutPhone.setText(companyInfo.getContactNumber());
        // The info text is rendered as HTML in the web view rather than as plain text.
        wvAboutWe.loadHtmlString(companyInfo.getInfo());
        
    }
}
