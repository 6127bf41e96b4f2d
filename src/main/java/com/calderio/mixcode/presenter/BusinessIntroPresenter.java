/*
 * Fetches business category lists and a single business introduction through mApiService and hands
 * each reply to the BusinessView. Every request is registered with addSubscription, and both
 * outcomes come back through BaseSubscriber callbacks: failures go to mView.onError, and results
 * are unwrapped with getObj and shown. The two list loaders call different endpoints but feed the
 * same showBusinessTypes method, so the view cannot tell which one answered.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.view.BusinessView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;

import java.util.List;

/**
 * 业务介绍Presenter
 */

public class BusinessIntroPresenter extends BasePresenter<BusinessView> {

    public BusinessIntroPresenter(BusinessView mView) {
        super(mView);
    }

    public void loadBusinessTypes() {
        addSubscription(mApiService.getBusinessTypes(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> model) {
                // The list is passed on without checking isSuccess or whether getObj is null.
                mView.showBusinessTypes(model.getObj());
            }
        });
    }

    public void loadBusinessTypeList() {
        addSubscription(mApiService.getBusinessTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> model) {
                mView.showBusinessTypes(model.getObj());
            }
        });
    }

    /**
     * Negative ids are rejected before any request is made: the view gets onError with null
     * instead of an exception, and no progress is shown. An id of 0 passes this check.
     */
    public void loadIntroduction(int id) {
        if (id < 0) {
            mView.onError(null);
            return;
        }
        mView.showProgress();
        JsonMall jsonMall = new JsonMall();
        // The id travels as text inside a JsonMall body, so 12 is sent as "12".
        jsonMall.setId(String.valueOf(id));
        addSubscription(mApiService.getBusinessInfo(jsonMall), new BaseSubscriber<BaseModel<BusinessIntroduction>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BusinessIntroduction> model) {
                // Progress is hidden only on this path, and the introduction is shown without a
                // success check.
                mView.hideProgress();
                mView.showBusinessIntro(model.getObj());
            }
        });
    }
}
