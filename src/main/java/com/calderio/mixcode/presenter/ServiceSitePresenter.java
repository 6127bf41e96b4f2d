/*
 * Loads the list of service sites for a ServiceSiteView in one request with no parameters. A
 * progress indicator is always shown while it runs.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.ServiceSiteView;
import com.calderio.mixcode.ui.model.ServiceSite;

import java.util.List;

public class ServiceSitePresenter extends BasePresenter<ServiceSiteView> {
    public ServiceSitePresenter(ServiceSiteView mView) {
        super(mView);
    }

    public void loadServiceSites() {
        mView.showProgress();
        addSubscription(mApiService.getServiceSites(), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> response) {
                // The list is given to the view before the indicator is hidden. The view gets only
                // the obj payload.
                mView.showServiceSites(response.getObj());
                mView.hideProgress();
            }
        });

    }
}
