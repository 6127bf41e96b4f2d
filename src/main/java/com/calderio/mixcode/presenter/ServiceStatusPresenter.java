/*
 * Queries business cards filtered by a service-status category and hands the list to a
 * BusinessCardView. Progress is shown only when the caller asks for it. The reply's obj list goes
 * to the view without checking the success flag, and errors go to onError.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ServiceStatus;
import com.calderio.mixcode.view.BusinessCardView;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;

import java.util.List;

public class ServiceStatusPresenter extends BasePresenter<BusinessCardView> {

    public ServiceStatusPresenter(BusinessCardView mView) {
        super(mView);
    }

    public void queryServiceStatus(boolean showProgress, String category) {
        ServiceStatus bean = new ServiceStatus();

        if (!TextUtils.isEmpty(category)) {
        }

        if (showProgress) {
            mView.showProgress();
        }
        // The category is sent as given, including null or empty values.
        bean.setServiceStatus(category);

        addSubscription(mApiService.queryServiceStatus(bean), new BaseSubscriber<BaseModel<List<CardShowModel<BusinessModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<BusinessModel>>> baseBean) {
                // hideProgress is called even when showProgress was false.
                mView.hideProgress();
                mView.showBusinessCards(baseBean.getObj());
            }
        });
    }
}
