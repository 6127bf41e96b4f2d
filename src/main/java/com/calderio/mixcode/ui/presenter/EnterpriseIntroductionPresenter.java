/*
 * Loads the company information and hands the whole response to the view, with a progress dialog
 * shown while the request runs.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.IEnterpriseIntroductionView;
import com.calderio.mixcode.ui.model.CompanyInfo;

public class EnterpriseIntroductionPresenter extends BasePresenter<IEnterpriseIntroductionView> {
    public EnterpriseIntroductionPresenter(IEnterpriseIntroductionView mView) {
        super(mView);
    }

    public void companyInfo() {
        mView.showProgress();
        addSubscription(mApiService.companyInfo(), new BaseSubscriber<BaseModel<CompanyInfo>>() {
            @Override
            public void onResult(BaseModel<CompanyInfo> result) {
                mView.hideProgress();
                // The full BaseModel is forwarded without checking isSuccess, so the view decides
                // how to handle a failed result.
                mView.companyInfo(result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }
        });
    }
}
