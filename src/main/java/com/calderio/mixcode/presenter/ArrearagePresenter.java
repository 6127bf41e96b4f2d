/*
 * Looks up arrears and PswMeter data for a customer number and hands the raw BaseModel responses
 * to an ArrearageView. Each method wraps the number in a ConsNo request body, subscribes through
 * addSubscription, and sends failures to the view's onError.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.view.ArrearageView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.PswMeterModel;

public class ArrearagePresenter extends BasePresenter<ArrearageView> {

    public ArrearagePresenter(ArrearageView view) {
        super(view);
    }

    /**
     * No progress indicator is shown or hidden here. The whole BaseModel, success flag included,
     * goes to showArrearage, so the view decides how to handle an unsuccessful response.
     */
    public void loadArrearage(String consNo) {
        ConsNo consNo1 = new ConsNo();
        consNo1.setConsNo(consNo);
        addSubscription(mApiService.getArrearage(consNo1),
                new BaseSubscriber<BaseModel<ArrearageModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<ArrearageModel> arrearageModel) {
                        mView.showArrearage(arrearageModel);
                    }
                });
    }

    /**
     * hideProgress is called on both paths, but showProgress is not called here. Any indicator
     * shown before the call is dismissed when the request ends.
     */
    public void loadPswMeter(String consNo) {
        ConsNo requestVerify = new ConsNo();
        requestVerify.setConsNo(consNo);

        addSubscription(mApiService.getPswMeter(requestVerify),
                new BaseSubscriber<BaseModel<PswMeterModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.hideProgress();
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<PswMeterModel> model) {
                        mView.hideProgress();
                        // The whole BaseModel is passed on rather than getObj, so success checks
                        // are left to the view.
                        mView.showPswMeter(model);

                    }
                });
    }
}
