/*
 * Loads one page of gas payment records for a card number and passes the paged result to the view.
 * It refuses to send the request when the card number is missing.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.PaymentRecordPage;
import com.calderio.mixcode.ui.iview.IPaymentRecordView;
import com.calderio.mixcode.ui.model.PaymentRecordModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class PaymentRecordPresenter extends BasePresenter<IPaymentRecordView> {

    public PaymentRecordPresenter(IPaymentRecordView view) {
        super(view);
    }

    /**
     * 获取缴费记录
     */
    public void payMentRecord(PaymentRecordPage paymentRecordPage, boolean showProgress) {
        // An empty card number stops the call with a warning, before any progress is shown or any
        // request is made.
        if (TextUtils.isEmpty(paymentRecordPage.getConsNo())) {
            ToastBuilder.showShortWarning("未获取到卡号!");
            return;
        }
        if (showProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.payMentRecord(paymentRecordPage), new BaseSubscriber<BaseModel<BasePageModel<List<PaymentRecordModel>>>>() {
            @Override
            public void onResult(BaseModel<BasePageModel<List<PaymentRecordModel>>> response) {
                mView.hideProgress();
                mView.getPayMentRecord(response.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // This does not hide progress itself. Failures, and the hiding of any spinner, are
                // left to the view's onError.
                mView.onError(throwable);
            }
        });
    }
}
