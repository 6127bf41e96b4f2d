/*
 * Loads meter readings for one account into a ReadMeterView. The account number is checked before
 * anything else, so a blank one causes no request and no progress indicator.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoAndPage;
import com.calderio.mixcode.view.ReadMeterView;
import com.calderio.mixcode.ui.model.ReadMeterModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class ReadMeterPresenter extends BasePresenter<ReadMeterView> {
    public ReadMeterPresenter(ReadMeterView mView) {
        super(mView);
    }


    public void loadReadMeters(ConsNoAndPage jsonPage, boolean isShowProgress) {
        // TextUtils.isEmpty is true for both null and "", so either case shows a warning and
        // returns before the request.
        if (TextUtils.isEmpty(jsonPage.getConsNo())) {
            ToastBuilder.showShortWarning("未获取到卡号!");
            return;
        }
        if (isShowProgress)
            mView.showProgress();

        // The caller's jsonPage object is sent as is, so any page fields the caller set go with
        // it.
        addSubscription(mApiService.getReadMeters(jsonPage), new BaseSubscriber<BaseModel<List<ReadMeterModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<ReadMeterModel>> response) {
                mView.hideProgress();
                // Only obj, the list of readings, reaches the view.
                mView.showReadMeters(response.getObj());
            }
        });
    }
}
