/*
 * Loads the list of service sites and hands the result's obj to the view, showing progress while
 * the request runs.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.ICompanyView;
import com.calderio.mixcode.ui.model.ServiceSite;

import java.util.List;

public class CompanyPresenter extends BasePresenter<ICompanyView> {
    public CompanyPresenter(ICompanyView mView) {
        super(mView);
    }

    public void serviceSites() {
        mView.showProgress();
        addSubscription(mApiService.serviceSites(), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> result) {
                // The list is passed before the dialog is hidden, and without checking isSuccess.
                mView.getCompanyList(result.getObj());
                mView.hideProgress();
            }
        });
    }
}
