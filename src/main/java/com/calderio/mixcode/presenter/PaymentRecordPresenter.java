/*
 * Loads a page of payment records for a customer number into a PaymentRecordView, and sends no
 * request when the number is missing.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.PaymentRecordPage;
import com.calderio.mixcode.view.PaymentRecordView;
import com.calderio.mixcode.ui.model.PaymentRecordModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class PaymentRecordPresenter extends BasePresenter<PaymentRecordView> {

    public PaymentRecordPresenter(PaymentRecordView view) {
        super(view);
    }

    /**
     * The show flag lets a caller suppress the progress indicator, but hideProgress runs on
     * success either way.
     */
    public void loadPaymentRecords(PaymentRecordPage page,boolean show) {
        // A null or empty consNo ends the call here with a warning toast. No request is made and
        // the view gets no callback.
        if(TextUtils.isEmpty(page.getConsNo())){
            ToastBuilder.showShortWarning("未获取到卡号!");
            return;
        }

        if(show) {
            mView.showProgress();
        }
        addSubscription(mApiService.getPaymentRecords(page),
                new BaseSubscriber<BaseModel<BasePageModel<List<PaymentRecordModel>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<BasePageModel<List<PaymentRecordModel>>> model) {
                        mView.hideProgress();
                        // The BasePageModel from getObj is passed whole, not unwrapped to its
                        // list.
                        mView.showPaymentRecords(model.getObj());
                    }
                });
    }
}
