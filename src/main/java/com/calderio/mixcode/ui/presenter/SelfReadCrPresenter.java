/*
 * Serves a meter self-reading screen. It turns view requests into API or file-upload calls and
 * routes each reply back to the ISelfReadCrView. Each API call goes through addSubscription with a
 * BaseSubscriber: onError passes the wrapped throwable to the view, and onResult chooses between a
 * toast and a view callback. Only selfMeter and uploadImg show and hide a progress indicator;
 * lastNum and arrearage run without one.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.ui.iview.ISelfReadCrView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class SelfReadCrPresenter extends BasePresenter<ISelfReadCrView> {

    public SelfReadCrPresenter(ISelfReadCrView view) {
        super(view);
    }

    /**
     * 获取上次抄表数
     * @param consNo
     */
    public void lastNum(String consNo) {
        // The customer number is wrapped in a ConsNo object because the lastNum endpoint takes
        // that object as its request body, not a bare string.
        ConsNo json = new ConsNo();
        json.setConsNo(consNo);
        addSubscription(mApiService.lastNum(json), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> model) {
                // On a business failure the server message is toasted and the view gets no
                // callback, so getLastNum only receives the obj of a successful reply.
                if (!model.isSuccess()) {
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getLastNum(model.getObj());
            }
        });
    }

    /**
     * 拍照抄表
     * @param selfMeter
     */
    public void selfMeter(SelfMeter selfMeter) {
        mView.showProgress();
        // The raw BaseModel type is used because only the success flag and message are read here;
        // no payload is unpacked.
        addSubscription(mApiService.selfMeter(selfMeter), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                // The server message is toasted on both success and failure, while onSuccess fires
                // only when isSuccess is true.
                ToastBuilder.showShortWarning(model.getMsg());
                if (model.isSuccess()) {
                    mView.onSuccess();
                }
            }
        });
    }

    /**
     * 欠费查询
     * @param consNo
     */
    public void arrearage(String consNo) {
        ConsNo json = new ConsNo();
        json.setConsNo(consNo);
        addSubscription(mApiService.arrearage(json), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> model) {
                // Unlike lastNum, the whole model goes to the view unchecked, so the view itself
                // must read isSuccess and the message.
                mView.getArrearage(model);
            }
        });
    }

    /**
     * 图片上传
     * @param filePath
     */
    public void uploadImg(String filePath) {
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(filePath, 1, new OnUpdateFileBackListener() {

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int i) {
                mView.hideProgress();
                // A reply whose data is null or empty counts as failure even though the upload
                // listener reported success: its message is shown as an error and
                // onUpdateFileSuccess is not called.
                if (model.getData() == null || model.getData().isEmpty()) {
                    ToastBuilder.showShortError(model.getMsg());
                } else {
                    mView.onUpdateFileSuccess(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // onError gets null because the upload listener supplies only a message string, so
                // the view's onError must accept null; the message itself is shown as an error
                // toast.
                mView.onError(null);
                ToastBuilder.showShortError(msg);
            }
        });
    }
}
