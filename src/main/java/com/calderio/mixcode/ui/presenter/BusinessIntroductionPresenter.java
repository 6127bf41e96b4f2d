/*
 * Loads business type lists and the introduction for one business, passing each response object to
 * the view. The two list requests use different endpoints but report through the same view method,
 * getAppreciationTypeList. Only the detail request shows progress.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.ui.iview.IBusinessIntroductionView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;

import java.util.List;

public class BusinessIntroductionPresenter extends BasePresenter<IBusinessIntroductionView> {
    public BusinessIntroductionPresenter(IBusinessIntroductionView mView) {
        super(mView);
    }

    /**
     * There is no success check, so the object, possibly null, goes straight to the view.
     */
    public void getAppreciationTypeList() {
        addSubscription(mApiService.getAppreciationTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> model) {
                mView.getAppreciationTypeList(model.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }


    public void businessInfo(int id) {
        // A negative id calls onError with null instead of a throwable and sends no request; zero
        // and positive ids go ahead.
        if (id < 0) {
            mView.onError(null);
            return;
        }
        mView.showProgress();
        JsonMall mall = new JsonMall();
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        mall.setId(String.valueOf(id));
        addSubscription(mApiService.businessInfo(mall), new BaseSubscriber<BaseModel<BusinessIntroduction>>() {
            @Override
            public void onResult(BaseModel<BusinessIntroduction> model) {
                mView.hideProgress();
                mView.getBusinessInfo(model.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }


    public void getBusinessTypeList() {
        // Calls the businessTypeList endpoint but delivers its result through
        // getAppreciationTypeList, the same callback as the request above.
        addSubscription(mApiService.businessTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> model) {
                mView.getAppreciationTypeList(model.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }


}
