/*
 * Sends an evaluation to the API and reports the outcome to an IEvaluationView, with a progress
 * indicator shown for the length of the request.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Evaluate;
import com.calderio.mixcode.ui.iview.IEvaluationView;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class EvaluationPresenter extends BasePresenter<IEvaluationView> {

    public EvaluationPresenter(IEvaluationView view) {
        super(view);
    }

    /**
     * Progress is shown before subscribing and hidden on both the error path and the result path.
     * A reply whose success flag is unset only gets its message shown as an error toast. In that
     * case onSuccess is not called. The returned site list is not read on either branch.
     */
    public void doEvaluate(Evaluate evaluate){
        mView.showProgress();
        addSubscription(mApiService.doEvaluate(evaluate), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> model) {
                mView.hideProgress();
                if (model.isSuccess()){
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }
}
