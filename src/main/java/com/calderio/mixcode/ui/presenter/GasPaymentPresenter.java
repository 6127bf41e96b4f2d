/*
 * Runs the gas payment flow for an IPaymentView. It looks up a user by consNo, fetches the arrears
 * and whether the meter needs a password, creates a payment order, and reports a payment result
 * back to the server. Most methods wrap a consNo in a ConsNo body and forward the reply to the
 * matching view callback.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.PayRecord;
import com.calderio.mixcode.ui.iview.IPaymentView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.ui.model.PayOrderModel;
import com.calderio.mixcode.ui.model.PswMeterModel;

import java.util.Map;

public class GasPaymentPresenter extends BasePresenter<IPaymentView> {
    public GasPaymentPresenter(IPaymentView view) {
        super(view);
    }

    /**
     * Only a reply with the success flag set reaches findCodeUserInfo. Other replies are dropped
     * without any callback.
     */
    public void findCode(String consNo) {
        ConsNo obj = new ConsNo();
        obj.setConsNo(consNo);
        addSubscription(mApiService.findCode(obj), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onResult(BaseModel<CardUserInfo> tBaseModel) {
                if (tBaseModel.isSuccess()) {
                    mView.findCodeUserInfo(tBaseModel);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }

    /**
     * The reply goes to getArrearage whether or not its success flag is set, and no progress is
     * shown.
     */
    public void arrearage(String consNo) {
        ConsNo obj = new ConsNo();
        obj.setConsNo(consNo);
        addSubscription(mApiService.arrearage(obj), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> arrearageModel) {
                mView.getArrearage(arrearageModel);
            }
        });
    }

    /**
     * Shows a labelled progress indicator while the order is created. Both paths hide it before
     * calling the view.
     */
    public void payRecord(PayRecord payRecord) {
        mView.showProgress("账单生成中。。。");
        addSubscription(mApiService.payRecord(payRecord), new BaseSubscriber<BaseModel<PayOrderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<PayOrderModel> payOrderModel) {
                mView.hideProgress();
                mView.payRecord(payOrderModel);
            }
        });
    }

    /**
     * Calls hideProgress on both paths without showing progress itself, so it clears any indicator
     * already on screen.
     */
    public void getIsPwd(String consNo) {
        ConsNo consNoModel = new ConsNo();
        consNoModel.setConsNo(consNo);
        addSubscription(mApiService.getIsPwd(consNoModel), new BaseSubscriber<BaseModel<PswMeterModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<PswMeterModel> model) {
                mView.hideProgress();
                mView.getIsPwd(model);
            }
        });
    }


    /**
     * Sends the map as it is given. Errors reach the view through onPayRecordCallbackError with
     * the message text rather than through onError. A reply without the success flag only hides
     * progress.
     */
    public void payRecordCallback(Map<String, String> map) {
        addSubscription(mApiService.payRecordCallback(map), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onPayRecordCallbackError(throwable.message);
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.payRecordCallBack(model);
                }
            }
        });
    }
}
