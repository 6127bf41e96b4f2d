/*
 * Submits an evaluation and reports the result to an EmptyView2. Progress is shown before the
 * request and hidden on every outcome. Transport errors go to the view, while a server reply is
 * shown as a toast, and only a successful reply calls onSuccess.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Evaluate;
import com.calderio.mixcode.view.EmptyView2;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class EvaluatePresenter extends BasePresenter<EmptyView2> {
    public EvaluatePresenter(EmptyView2 mView) {
        super(mView);
    }

    public void submitEvaluate(Evaluate data) {
        mView.showProgress();

        // The reply is typed as a ServiceSite list, but only its success flag and message are
        // read.
        addSubscription(mApiService.submitEvaluate(data), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideProgress();
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> baseBean) {
                mView.hideProgress();
                if (baseBean.isSuccess()) {
                    ToastBuilder.showShort(baseBean.getMsg());
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortError(baseBean.getMsg());
                }
            }
        });
    }
}
