/*
 * Fetches the hot city and domain list and hands the whole response to the view, with the progress
 * dialog hidden on both success and error.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.ICityAndDomainView;
import com.calderio.mixcode.ui.model.CityAndDomainBean;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：服务城市
 */
public class CityAndDomainPresenter extends BasePresenter<ICityAndDomainView> {
    public CityAndDomainPresenter(ICityAndDomainView mView) {
        super(mView);
    }

    public void getHotCity() {
        mView.showProgress();
        // The map stays empty, so the request carries no parameters.
        HashMap<String, Object> paramCity = new HashMap<>();
        addSubscription(mApiService.getHotCityTo(paramCity), new BaseSubscriber<BaseModel<List<CityAndDomainBean>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<CityAndDomainBean>> result) {
                // The full BaseModel is passed without checking isSuccess, so the view must check
                // success and a null obj itself.
                mView.getHotCity(result);
                mView.hideProgress();
            }
        });
    }
}
