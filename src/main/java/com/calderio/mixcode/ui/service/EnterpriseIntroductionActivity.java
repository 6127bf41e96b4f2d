/*
 * Shows the company introduction as HTML. initData asks the presenter for the company info.
 * showCompanyInfo then either loads the returned HTML into the content web view, or shows the
 * empty state with the server's message. The StateView created in initView wraps the content web
 * view, while the progress callbacks use the base activity's loading indicator.
 */
package com.calderio.mixcode.ui.service;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.presenter.CompanyInfoPresenter2;
import com.calderio.mixcode.view.CompanyInfoView2;
import com.calderio.mixcode.ui.model.CompanyInfo;
import com.calderio.mixcode.utils.ToastBuilder;

public class EnterpriseIntroductionActivity extends BaseActivity<CompanyInfoPresenter2> implements CompanyInfoView2 {

    @BindView(R.id.webview_enterprise_introduction_banner)
    ProgressWebView banner;
    @BindView(R.id.webview_enterprise_introduction_content)
    ProgressWebView content;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_enterprise_introduction;
    }

    @Override
    protected String getTitleText() {
        return "企业简介";
    }

    @Override
    public void initView() {

        // The StateView must exist before showCompanyInfo can call showEmpty on a failed response.
        mStateView = StateView.inject(content);

    }

    @Override
    public void initData() {

        mPresenter.loadCompanyInfo();
    }

    @Override
    public void showCompanyInfo(BaseModel<CompanyInfo> baseModel) {
        // isSuccess decides between content and the empty state; only the success branch reads
        // getObj.
        if (baseModel.isSuccess()) {
            // The charset is given as the encoding. Data loaded with a base URL is not treated
            // as URI-encoded.
            content.loadDataWithBaseURL(null, baseModel.getObj().getInfo(), "text/html", "UTF-8", null);
        } else {
            mStateView.showEmpty();
            // The warning text is the message returned in the response.
            ToastBuilder.showShortWarning(baseModel.getMsg());
        }
    }

    @Override
    protected CompanyInfoPresenter2 createPresenter() {
        return new CompanyInfoPresenter2(this);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        // Passes the error to the base activity's baseOnFailure handler.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }
}
