/*
 * Loads the city list for a CityView, showing progress before the request and hiding it after
 * either outcome. Unlike the other presenters here, onResult passes the whole BaseModel wrapper to
 * the view rather than its inner object.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.CityView;
import com.calderio.mixcode.ui.model.CityAndDomainBean;

import java.util.HashMap;
import java.util.List;

public class CityListPresenter extends BasePresenter<CityView> {
    public CityListPresenter(CityView view) {
        super(view);
    }

    public void loadCities(){
        mView.showProgress();
        // The map is never filled, so the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        addSubscription(mApiService.getHotCities(params), new BaseSubscriber<BaseModel<List<CityAndDomainBean>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<CityAndDomainBean>> t) {
                mView.showCities(t);
                mView.hideProgress();
            }
        });
    }
}
