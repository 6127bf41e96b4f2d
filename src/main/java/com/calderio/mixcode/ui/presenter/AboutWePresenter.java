/*
 * Fetches company information for an about screen: companyInfo shows progress and hands the
 * request to addSubscription, and its subscriber hides progress on either outcome before passing
 * the result object or the error to the view.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.IAboutWeView;
import com.calderio.mixcode.ui.model.CompanyInfo;

public class AboutWePresenter extends BasePresenter<IAboutWeView> {


    public AboutWePresenter(IAboutWeView mView) {
        super(mView);
    }

    /**
     * The response's success flag is not checked here, so whatever getObj returns, null included,
     * goes straight to the view.
     */
    public void companyInfo() {
        mView.showProgress();
        addSubscription(mApiService.companyInfo(), new BaseSubscriber<BaseModel<CompanyInfo>>() {
            @Override
            public void onResult(BaseModel<CompanyInfo> model) {
                mView.hideProgress();
                mView.getCompanyInfo(model.getObj());

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }
}
