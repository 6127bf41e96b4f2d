/*
 * Loads the company information once, showing a progress indicator while the request runs and
 * passing the returned object, possibly null, to the CompanyInfoView.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.CompanyInfoView;
import com.calderio.mixcode.ui.model.CompanyInfo;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoView> {

    public CompanyInfoPresenter(CompanyInfoView view) {
        super(view);
    }

    public void loadCompanyInfo() {
        mView.showProgress();
        addSubscription(mApiService.getCompanyInfo(),
                new BaseSubscriber<BaseModel<CompanyInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Errors go to the view's onError without hideProgress being called here,
                        // so dismissing the indicator is left to the view.
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<CompanyInfo> model) {
                        mView.hideProgress();
                        mView.showCompanyInfo(model.getObj());
                    }
                });
    }
}
