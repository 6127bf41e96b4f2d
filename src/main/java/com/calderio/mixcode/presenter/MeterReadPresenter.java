/*
 * Runs a meter-reading flow for a MeterView. It loads reading rules, requests a time code for a
 * customer number through resetTimeCode, uploads a meter photo, loads the last reading, submits a
 * reading, and estimates a price for an entered usage. Each server call is a subscription on the
 * inherited mApiService, whose callbacks hide progress and then either report the error to the
 * view or hand the result over. The photo uses CommonApi.uploadMedia instead. Several failure
 * paths also write details to the debug log through LogUtils. The methods share no state, so the
 * view decides the order in which they run.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.Estimate;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.view.MeterView;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;

import java.util.List;

public class MeterReadPresenter extends BasePresenter<MeterView> {

    public MeterReadPresenter(MeterView view) {
        super(view);
    }

    /**
     * Shows no progress of its own, but hides it on both outcomes. The whole envelope goes to
     * showRules without a success check.
     */
    public void loadRulemeter(){
        addSubscription(mApiService.getRulemeters(), new BaseSubscriber<BaseModel<List<RulemeterModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                // TransUtils turns the throwable into text for the log after the view has been
                // told.
                LogUtils.d("自助抄表--rulemeter-->"+ TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<List<RulemeterModel>> baseModel) {
                mView.hideProgress();
                mView.showRules(baseModel);
            }
        });
    }

    public void loadOpenPassword(String consNo) {
        mView.showProgress("获取开阀密码...");
        // consNo is wrapped in a ConsNo body.
        ConsNo data = new ConsNo();
        data.setConsNo(consNo);
        addSubscription(mApiService.resetTimeCode(data), new BaseSubscriber<BaseModel<PswMeterTimeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<PswMeterTimeModel> baseModel) {
                mView.hideProgress();
                // Only a successful envelope reaches showMeterTime; otherwise the server message
                // is shown as a warning toast.
                if (baseModel.isSuccess()) {
                    mView.showMeterTime(baseModel.getObj());
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

    public void uploadImage(String path) {
        mView.showProgress("图片上传中...");
        CommonApi.uploadMedia(path, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // An upload failure has no ResponeThrowable, so onError gets null and the view
                // must accept it. The message is logged and toasted.
                mView.onError(null);
                LogUtils.d("自助抄表--uploadImg-->" + message);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onSuccess(BaseFileModel model, int progress) {
                mView.hideProgress();
                mView.showMeterFile(model);
            }
        });
    }


    /**
     * Shows no progress itself. A failed envelope stops at a warning toast, so showReadResult only
     * receives the obj of a successful reply.
     */
    public void loadLastNum(String consNo){
        ConsNo data = new ConsNo();
        data.setConsNo(consNo);
        addSubscription(mApiService.getQjSelfRead(data), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--lastNum-->"+ TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> baseModel) {
                mView.hideProgress();
                if (!baseModel.isSuccess()) {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                    return;
                }
                mView.showReadResult(baseModel.getObj());
            }
        });
    }

    /**
     * isQuickRead picks the endpoint: true calls produceMeterBill and false calls
     * submitSelfMeterQj. Both answer with a MeterReadModel envelope. The flag is passed back so
     * the view can tell which request answered.
     */
    public void submitMeterRead(SelfMeter data, boolean isQuickRead) {
        mView.showProgress();
        addSubscription(isQuickRead
                ? mApiService.produceMeterBill(data)
                : mApiService.submitSelfMeterQj(data), new BaseSubscriber<BaseModel<MeterReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<MeterReadModel> baseModel) {
                mView.hideProgress();
                // The envelope is forwarded whole, so success handling is left to showMeterRead.
                mView.showMeterRead(baseModel, isQuickRead);
            }
        });
    }

    public void estimateGas(String consNo, String rdNum) {
        // A null or empty rdNum stops here with a warning and no request. Any other text, even
        // non-numeric, is sent as is.
        if (TextUtils.isEmpty(rdNum)) {
            ToastBuilder.showShortWarning("请输入用气量");
            return;
        }
        mView.showProgress("试算气费");
        Estimate data = new Estimate();
        data.setConsNo(consNo);
        // rdNum stays a string in the Estimate body; no parsing happens here.
        data.setRdNum(rdNum);
        addSubscription(mApiService.getEstimatePrice(data), new BaseSubscriber<BaseModel<EstimatePrice>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<EstimatePrice> baseModel) {
                mView.hideProgress();
                if (!baseModel.isSuccess()) {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                    return;
                }
                mView.showEstimate(baseModel.getObj());
            }
        });
    }

}
