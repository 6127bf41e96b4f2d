/*
 * Fetches two lists from the API service for a DomainView: the hot cities, and the domains under
 * one area code. Each result list goes to the view and any failure to the view's error handler.
 * Both requests go through addSubscription from BasePresenter, whose BaseSubscriber runs onResult
 * or onError when the request finishes. Only the domain request shows a progress indicator, and
 * both of its callbacks clear it before reporting.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.AreaCode;
import com.calderio.mixcode.view.DomainView;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.HotCityModel;

import java.util.List;

public class AreaPresenter extends BasePresenter<DomainView> {
    public AreaPresenter(DomainView view) {
        super(view);
    }

    public void loadHotCities() {
        addSubscription(mApiService.listHotCities(), new BaseSubscriber<BaseModel<List<HotCityModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<HotCityModel>> t) {
                mView.showHotCities(t.getObj());
            }
        });
    }

    /**
     * Wraps areaCode in an AreaCode request body without checking it, so an empty code is sent to
     * the server as given.
     */
    public void loadDomains(String areaCode) {
        AreaCode param = new AreaCode();
        param.setAreaCode(areaCode);
        mView.showProgress("域加载中...");
        addSubscription(mApiService.listDomains(param), new BaseSubscriber<BaseModel<List<DomainModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<DomainModel>> t) {
                mView.hideProgress();
                mView.showDomains(t.getObj());
            }
        });
    }
}
