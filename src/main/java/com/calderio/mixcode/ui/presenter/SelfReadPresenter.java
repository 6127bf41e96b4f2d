/*
 * Serves the ISelfReadView contract for meter self-reading through the plain lastNum and selfMeter
 * endpoints, without the logging of the Qj presenter. Each public method starts one request
 * through addSubscription, except uploadImg, which goes through RetorfitUtils.updateFiles. Each
 * BaseSubscriber hides progress where it was shown and then forwards the result to the view or
 * toasts the server message. rulemeter, selfMeter, isIcCustomer, resetTimeCode and
 * getEstimatePrice show progress; lastNum runs silently.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.Estimate;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.ui.iview.ISelfReadView;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.ICCustomerModel;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class SelfReadPresenter extends BasePresenter<ISelfReadView> {

    public SelfReadPresenter(ISelfReadView view) {
        super(view);
    }

    /**
     * 获取抄表规则说明
     */
    public void rulemeter() {
        // Progress is shown before subscribing, and both callbacks hide it, so the indicator is
        // dismissed whether the request fails or succeeds.
        mView.showProgress();
        addSubscription(mApiService.rulemeter(), new BaseSubscriber<BaseModel<List<RulemeterModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<RulemeterModel>> model) {
                mView.hideProgress();
                // The whole model reaches the view unchecked, so the view itself decides how to
                // handle a reply that reports failure.
                mView.rulemeter(model);
            }
        });
    }

    /**
     * 获取上次抄表数
     * @param consNo
     */
    public void lastNum(String consNo) {
        ConsNo json = new ConsNo();
        json.setConsNo(consNo);
        // No progress is shown for this lookup, so neither callback calls hideProgress.
        addSubscription(mApiService.lastNum(json), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> model) {
                // A failed reply toasts the server message and returns early; getLastNum receives
                // only the obj of a successful reply.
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
     * @param json
     */
    public void selfMeter(SelfMeter json, boolean isAi) {
        mView.showProgress();
        // isAi chooses produceBill when true and selfMeter when false. Both return
        // BaseModel<MeterReadModel>, so the same subscriber handles either. Example:
        // selfMeter(json, false) posts to selfMeter and then calls mView.selfMeter(model, false).
        addSubscription(isAi ? mApiService.produceBill(json) : mApiService.selfMeter(json), new BaseSubscriber<BaseModel<MeterReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<MeterReadModel> model) {
                mView.hideProgress();
                // isAi is passed back so the view can tell which endpoint answered; the model's
                // success flag is left for the view to check.
                mView.selfMeter(model, isAi);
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
                // Any reply delivered through onUpdateFileSuccess reaches the view, even one with
                // empty data.
                mView.onUpdateFileSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // onError gets null because the listener supplies only a message string; that
                // message is shown as an error toast instead.
                mView.onError(null);
                ToastBuilder.showShortError(msg);
            }
        });
    }

    /**
     * 查询用户是否是IC卡用户
     * @param consNo
     */
    public void isIcCustomer(String consNo) {
        mView.showProgress();
        // The customer number is sent as a bare string here, not wrapped in ConsNo as in lastNum
        // and resetTimeCode.
        addSubscription(mApiService.isIcCustomer(consNo), new BaseSubscriber<BaseModel<ICCustomerModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<ICCustomerModel> model) {
                mView.hideProgress();
                // Only a successful reply reaches getICCustomer; a failure toasts the server
                // message instead.
                if (model.isSuccess()) {
                    mView.getICCustomer(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 获取开阀密码
     * @param consNo
     */
    public void resetTimeCode(String consNo) {
        mView.showProgress("获取开阀密码...");
        ConsNo json = new ConsNo();
        json.setConsNo(consNo);
        addSubscription(mApiService.resetTimeCode(json), new BaseSubscriber<BaseModel<PswMeterTimeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<PswMeterTimeModel> model) {
                mView.hideProgress();
                // A successful reply delivers the PswMeterTimeModel; otherwise only the server
                // message is toasted.
                if (model.isSuccess()) {
                    mView.resetTimeCode(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 试算气费
     * @param consNo
     * @param rdNum
     */
    public void getEstimatePrice(String consNo, String rdNum) {
        // Null or "" usage stops here with a warning toast, so no progress is shown and no request
        // is made; a whitespace-only entry is still sent.
        if (TextUtils.isEmpty(rdNum)) {
            ToastBuilder.showShortWarning("请输入用气量");
            return;
        }
        mView.showProgress("试算气费");
        // Both fields are sent as the strings given, so rdNum is not validated as a number before
        // the request.
        Estimate json = new Estimate();
        json.setConsNo(consNo);
        json.setRdNum(rdNum);
        addSubscription(mApiService.getEstimatePrice(json), new BaseSubscriber<BaseModel<EstimatePrice>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<EstimatePrice> model) {
                mView.hideProgress();
                // A failure toasts the server message and returns, so getEstimatePrice only sees
                // successful payloads.
                if (!model.isSuccess()) {
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getEstimatePrice(model.getObj());
            }
        });
    }
}
