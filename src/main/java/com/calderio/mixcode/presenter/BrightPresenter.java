/*
 * Fetches project details and a shared evaluation resource for a BrightView, and submits an
 * evaluation record. Each request goes through the inherited addSubscription with an anonymous
 * BaseSubscriber. Failures go to mView.onError. Results are unwrapped from the BaseModel envelope
 * and handed to a view method.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.BrightView;
import com.calderio.mixcode.ui.model.BrightEvaluateModel;
import com.calderio.mixcode.ui.model.BrightModel;
import com.calderio.mixcode.ui.model.BrightRecordBody;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * mView, mApiService and addSubscription are not declared here, so they come from the inherited
 * presenter chain.
 */
public class BrightPresenter extends BaseUploadPresenter<BrightView> {
    public BrightPresenter(BrightView view) {
        super(view);
    }

    /**
     * The id is sent in a single-entry map under the key "projectId". No progress is shown before
     * the request, but hideProgress runs on both outcomes.
     */
    public void loadBrightData(int projectId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("projectId", projectId);
        addSubscription(mApiService.getProjectInfo(params), new BaseSubscriber<BaseModel<BrightModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BrightModel> baseModel) {
                mView.hideProgress();
                // A null obj leaves the view unchanged, so nothing is shown for a missing project.
                if (baseModel.getObj() != null) mView.showBright(baseModel.getObj());
            }
        });
    }

    /**
     * The request takes no parameters.
     */
    public void loadEvaluate() {
        mView.showProgress();
        addSubscription(mApiService.getCommResource(), new BaseSubscriber<BaseModel<BrightEvaluateModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BrightEvaluateModel> baseModel) {
                // obj is passed through as is, including null.
                mView.showBrightEvaluate(baseModel.getObj());
            }
        });
    }

    /**
     * onSuccess runs for a response whose isSuccess() is set; any other shows its message.
     */
    public void submitRecord(BrightRecordBody data) {
        mView.showProgress("正在提交");
        addSubscription(mApiService.submitBrightEvaluations(data), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // Only the envelope's flag and message are read here; no obj is used, which is why
                // the raw BaseModel type is enough.
                if (baseModel.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

}
