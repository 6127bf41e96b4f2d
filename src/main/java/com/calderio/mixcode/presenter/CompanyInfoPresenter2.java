/*
 * Loads company info for a CompanyInfoView2. It shows progress, then subscribes to the API call
 * through the base presenter. On either outcome it hides progress and passes the whole response or
 * the error to the view.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.CompanyInfoView2;
import com.calderio.mixcode.ui.model.CompanyInfo;

public class CompanyInfoPresenter2 extends BasePresenter<CompanyInfoView2> {

    public CompanyInfoPresenter2(CompanyInfoView2 mView) {
        super(mView);
    }

    public void loadCompanyInfo() {
        mView.showProgress();
        addSubscription(mApiService.getCompanyInfo(), new BaseSubscriber<BaseModel<CompanyInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideProgress();
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<CompanyInfo> baseBean) {
                mView.hideProgress();
                // The full BaseModel is passed on without checking its success flag, so the view
                // also receives failed replies.
                mView.showCompanyInfo(baseBean);
            }
        });

    }
}
