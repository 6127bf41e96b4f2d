/*
 * Loads a page of self-service meter reading records for a card and gives the list to a
 * SelfMeterRecordView. Progress is shown only when the caller asks for it.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.view.SelfMeterRecordView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;

import java.util.List;

public class SelfMeterRecordPresenter extends BasePresenter<SelfMeterRecordView> {
    public SelfMeterRecordPresenter(SelfMeterRecordView view) {
        super(view);
    }

    /**
     * 查询自助抄表记录
     *
     * @param body
     * @param showLoading
     */
    public void loadSelfMeterRecords(ConsNoPage body, boolean showLoading) {
        // showLoading only controls showProgress; onResult calls hideProgress either way.
        if (showLoading) {
            mView.showProgress();
        }
        addSubscription(mApiService.getSelfMeterRecords(body), new BaseSubscriber<BaseModel<List<CardShowModel<SelfMeterRecordModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<SelfMeterRecordModel>>> baseModel) {
                mView.hideProgress();
                // The records arrive wrapped in CardShowModel and are passed to the view without
                // an isSuccess check.
                mView.showMeterRecords(baseModel.getObj());
            }
        });
    }
}
