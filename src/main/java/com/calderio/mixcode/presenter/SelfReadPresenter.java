/*
 * Backs a self-reading screen: it submits a reading, loads the current self-read data and the
 * arrears for a customer number, and uploads a meter photo. Server calls use the inherited
 * mApiService through addSubscription, and the photo goes through CommonApi.uploadMedia.
 * loadSelfRead and loadArrearage neither show nor hide progress. Only submitMeter and uploadImage
 * drive the indicator.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.view.SelfReadView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

public class SelfReadPresenter extends BasePresenter<SelfReadView> {

    public SelfReadPresenter(SelfReadView mView) {
        super(mView);
    }

    public void submitMeter(SelfMeter meter) {
        mView.showProgress();
        addSubscription(mApiService.submitSelfMeter(meter), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // The server message is toasted as a warning on success and on failure alike;
                // onSuccess follows only when the flag is set.
                ToastBuilder.showShortWarning(baseModel.getMsg());
                if (baseModel.isSuccess()) mView.onSuccess();
            }
        });
    }

    public void loadSelfRead(String consNo) {
        ConsNo data = new ConsNo();
        // consNo is wrapped in a ConsNo body; the same wrapping is used for the arrears request
        // below.
        data.setConsNo(consNo);
        addSubscription(mApiService.getSelfRead(data), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> baseModel) {
                // A failed envelope ends at a warning, so showSelfRead only ever receives the obj
                // of a successful reply.
                if (!baseModel.isSuccess()) {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                    return;
                }
                mView.showSelfRead(baseModel.getObj());
            }
        });
    }

    public void uploadImage(String path) {
        mView.showProgress("图片上传中...");
        CommonApi.uploadMedia(path, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // An upload failure has no ResponeThrowable, so onError is called with null and
                // the message is toasted separately.
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onSuccess(BaseFileModel model, int progress) {
                mView.hideProgress();
                // Reaching onSuccess does not guarantee a file. A null or empty data field counts
                // as failure and its msg is shown, so showSelfReadFile only gets a model that has
                // data.
                if (model.getData() == null || model.getData().isEmpty()) {
                    ToastBuilder.showShortError(model.getMsg());
                    return;
                }
                mView.showSelfReadFile(model);
            }
        });
    }

    public void loadArrearage(String consNo) {
        ConsNo data = new ConsNo();
        data.setConsNo(consNo);
        addSubscription(mApiService.getArrearage(data), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> baseModel) {
                // The whole envelope goes to the view, which must check isSuccess itself.
                mView.showArrearage(baseModel);
            }
        });
    }
}
