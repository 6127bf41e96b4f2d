/*
 * Fetches the meter reading list for a customer number and passes it to the view.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoAndPage;
import com.calderio.mixcode.ui.iview.IMeterRecordView;
import com.calderio.mixcode.ui.model.ReadMeterModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class MeterRecordPresenter extends BasePresenter<IMeterRecordView> {

    public MeterRecordPresenter(IMeterRecordView iView) {
        super(iView);
    }

    /**
     * An empty consNo stops with a warning before any request is sent. Progress is shown only when
     * isShowProgress is true, but hideProgress is called on every result and error either way.
     */
    public void readMeterList(ConsNoAndPage consNoAndPage,boolean isShowProgress) {
        if (TextUtils.isEmpty(consNoAndPage.getConsNo())) {
            ToastBuilder.showShortWarning("未获取到卡号!");
            return;
        }
        if (isShowProgress)
            mView.showProgress();
        addSubscription(mApiService.readMeterList(consNoAndPage), new BaseSubscriber<BaseModel<List<ReadMeterModel>>>() {

            @Override
            public void onResult(BaseModel<List<ReadMeterModel>> response) {
                mView.hideProgress();
                // The list reaches the view without checking isSuccess.
                mView.getReadMeterList(response.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });

    }
}
