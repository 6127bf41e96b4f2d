/*
 * Extends the photo-upload presenter with three requests for an evaluation screen: project details
 * by id, the evaluation resource data, and a batch submission of evaluation records. Each request
 * ends by hiding progress and then passing the response object to the view, toasting the server
 * message, or forwarding the error.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.IBrightCardView;
import com.calderio.mixcode.ui.model.BrightEvaluateModel;
import com.calderio.mixcode.ui.model.BrightModel;
import com.calderio.mixcode.ui.model.BrightRecordBody;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;

public class BrightCardPresenter extends BasePhotoPresenter<IBrightCardView> {


    public BrightCardPresenter(IBrightCardView mView) {
        super(mView);
    }

    /**
     * The argument is sent under the key projectId; a response with a null object only hides
     * progress and gives the view nothing.
     */
    public void projectinfo(int userId) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("projectId", userId);
        addSubscription(mApiService.projectinfo(map), new BaseSubscriber<BaseModel<BrightModel>>() {
            @Override
            public void onResult(BaseModel<BrightModel> model) {
                mView.hideProgress();
                if (model.getObj() != null) {
                    mView.getProjectinfo(model.getObj());
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }


    public void resource() {
        mView.showProgress();
        addSubscription(mApiService.resource(), new BaseSubscriber<BaseModel<BrightEvaluateModel>>() {
            @Override
            public void onResult(BaseModel<BrightEvaluateModel> model) {
                mView.hideProgress();
                // The object is passed on without a success or null check.
                mView.getResource(model.getObj());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }

    /**
     * Progress is shown with a submitting label and hidden on both outcomes before any view
     * callback.
     */
    public void evaluateBatch(BrightRecordBody brightEvaluateModel) {
        mView.showProgress("正在提交");
        addSubscription(mApiService.evaluateBatch(brightEvaluateModel), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                // Only a successful response reaches onSuccess; otherwise the server message is
                // shown as a warning toast.
                if (model.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }
}
