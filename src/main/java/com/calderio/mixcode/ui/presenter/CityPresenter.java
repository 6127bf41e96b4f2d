/*
 * Fetches hot cities and the domain list for one area code, passing each response's obj straight
 * to the view.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.AreaCode;
import com.calderio.mixcode.ui.iview.ICityView;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.HotCityModel;

import java.util.List;

public class CityPresenter extends BasePresenter<ICityView> {
    public CityPresenter(ICityView mView) {
        super(mView);
    }

    /**
     * No progress dialog is shown for this request, so neither callback hides one.
     */
    public void getHotCity() {
        addSubscription(mApiService.getHotCity(), new BaseSubscriber<BaseModel<List<HotCityModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<HotCityModel>> result) {
                // obj is forwarded without checking isSuccess, so the view may receive null.
                mView.getHotCity(result.getObj());
            }
        });
    }

    /**
     * The area code is wrapped in an AreaCode request body. The progress label shown while loading
     * is hidden in both callbacks.
     */
    public void getDomainList(String areaCode) {
        AreaCode code = new AreaCode();
        code.setAreaCode(areaCode);
        mView.showProgress("域加载中...");
        addSubscription(mApiService.getDomainList(code), new BaseSubscriber<BaseModel<List<DomainModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<DomainModel>> result) {
                mView.hideProgress();
                mView.getDomainList(result.getObj());
            }
        });
    }
}
