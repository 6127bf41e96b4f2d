/*
 * Fetches the list of self-check results and passes it to the ISelfRecordView. One request runs
 * with a progress indicator that both callbacks dismiss.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.ui.iview.ISelfRecordView;

import java.util.List;

public class SelfRecordPresenter extends BasePresenter<ISelfRecordView> {

    public SelfRecordPresenter(ISelfRecordView view) {
        super(view);
    }

    /**
     * 获取自检结果
     */
    public void getCheckResult() {
        mView.showProgress();
        addSubscription(mApiService.getCheckResult(), new BaseSubscriber<BaseModel<List<SelfCheckJson>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<SelfCheckJson>> model) {
                mView.hideProgress();
                // Only obj is passed on, and isSuccess is not checked, so the view receives obj
                // whatever the reply reports.
                mView.getCheckResult(model.getObj());
            }
        });
    }
}
