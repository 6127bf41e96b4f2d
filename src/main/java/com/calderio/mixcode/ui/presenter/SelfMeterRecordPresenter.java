/*
 * Loads self meter-reading records for a card number and page, and hands the list to the view. The
 * caller decides whether progress is shown.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.ui.iview.ISelfMeterRecordView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;

import java.util.List;

public class SelfMeterRecordPresenter extends BasePresenter<ISelfMeterRecordView> {
    public SelfMeterRecordPresenter(ISelfMeterRecordView view) {
        super(view);
    }

    /**
     * 自助抄表记录
     */
    public void selfReadList(ConsNoPage consNoPage, boolean isShowProgress) {
        // Progress is optional, for example for a quiet refresh, but the success path always calls
        // hideProgress.
        if (isShowProgress) mView.showProgress();
        addSubscription(mApiService.selfReadList(consNoPage), new BaseSubscriber<BaseModel<List<CardShowModel<SelfMeterRecordModel>>>>() {
            @Override
            public void onResult(BaseModel<List<CardShowModel<SelfMeterRecordModel>>> response) {
                mView.hideProgress();
                mView.getSelfReadList(response.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Progress is not hidden here. Failures, and any spinner shown above, are left to
                // the view's onError.
                mView.onError(throwable);
            }
        });
    }
}
