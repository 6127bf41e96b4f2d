/*
 * Serves the ISelfReadView contract for meter self-reading. It calls the Qj variants of the
 * last-reading and plain reading-submit endpoints and logs several failures through LogUtils. The
 * requests cover reading rules, last reading, reading submission, photo upload, IC-card status,
 * the valve-open code and a fee estimate. Each reply goes to a BaseSubscriber that hides progress
 * and then either forwards a result to the view or toasts the server message. Some results reach
 * the view whole, for the view to check, while others are filtered on isSuccess first.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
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
import com.calderio.mixcode.utils.TransUtils;

import java.util.List;

public class SelfReadHyPresenter extends BasePresenter<ISelfReadView> {

    public SelfReadHyPresenter(ISelfReadView view) {
        super(view);
    }

    /**
     * 获取抄表规则说明
     */
    public void rulemeter() {
        addSubscription(mApiService.rulemeter(), new BaseSubscriber<BaseModel<List<RulemeterModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                // The error text built by TransUtils is only logged; what the user sees is left to
                // the view's onError.
                LogUtils.d("自助抄表--rulemeter-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<List<RulemeterModel>> model) {
                mView.hideProgress();
                // The model goes to the view whether or not it reports success, so the view has to
                // check isSuccess itself.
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
        // Calls lastNumQj, while the sibling presenter calls lastNum; both send the same ConsNo
        // body and expect a SelfReadModel.
        addSubscription(mApiService.lastNumQj(json), new BaseSubscriber<BaseModel<SelfReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--lastNum-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<SelfReadModel> model) {
                mView.hideProgress();
                // A failed reply toasts the server message and returns early, so getLastNum
                // receives only payloads from successful replies.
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
        // isAi picks the endpoint: true sends the SelfMeter to produceBill, false to selfMeterQj.
        // Both reply as BaseModel<MeterReadModel>, so one subscriber serves both. Example:
        // selfMeter(json, true) posts to produceBill and later calls mView.selfMeter(model, true).
        addSubscription(isAi ? mApiService.produceBill(json) : mApiService.selfMeterQj(json), new BaseSubscriber<BaseModel<MeterReadModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<MeterReadModel> model) {
                mView.hideProgress();
                // isAi is passed back so the view can tell which endpoint produced the reply;
                // success is not checked here.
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
                // There is no empty-data check here: any reply delivered through
                // onUpdateFileSuccess reaches the view, even one whose data is null.
                mView.onUpdateFileSuccess(model);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // onError gets null because the listener supplies only a message string; that
                // message is logged and then shown as an error toast.
                mView.onError(null);
                LogUtils.d("自助抄表--uploadImg-->" + msg);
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
        // The customer number goes to isIcCustomer as a bare string, not wrapped in ConsNo like
        // the other lookups here.
        addSubscription(mApiService.isIcCustomer(consNo), new BaseSubscriber<BaseModel<ICCustomerModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
                LogUtils.d("自助抄表--isIcCustomer-->" + TransUtils.getErrorInfoFromException(throwable));
            }

            @Override
            public void onResult(BaseModel<ICCustomerModel> model) {
                mView.hideProgress();
                // Only a successful reply reaches getICCustomer; otherwise the server message is
                // toasted and the view gets no data callback.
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
        // The ConsNo body is built after showProgress, so the indicator covers the whole request;
        // both callbacks then hide it.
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
        // An empty entry is rejected locally with a warning toast, before any progress or request.
        // TextUtils.isEmpty treats both null and "" as empty, but an input of " " passes and is
        // sent.
        if (TextUtils.isEmpty(rdNum)) {
            ToastBuilder.showShortWarning("请输入用气量");
            return;
        }
        mView.showProgress("试算气费");
        // Estimate carries the customer number and the entered usage as strings; rdNum is neither
        // parsed nor range-checked here.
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
                // A failed estimate toasts the server message and stops, so getEstimatePrice
                // receives only the obj of a successful reply.
                if (!model.isSuccess()) {
                    ToastBuilder.showShortWarning(model.getMsg());
                    return;
                }
                mView.getEstimatePrice(model.getObj());
            }
        });
    }
}
