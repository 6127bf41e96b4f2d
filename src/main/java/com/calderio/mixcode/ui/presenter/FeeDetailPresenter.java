/*
 * Loads the fee breakdown and the stepped fee list for one bill record and hands each one to an
 * IFeeDetailView. Both requests are keyed by the record's id. stepFee also sends the record's ym
 * and the consNo of the card held in GlobalConfig.GAS_CARD, so that card must be set before
 * stepFee is called.
 */
package com.calderio.mixcode.ui.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.BillId;
import com.calderio.mixcode.ui.iview.IFeeDetailView;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.calderio.mixcode.ui.model.FeeDetailModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class FeeDetailPresenter extends BasePresenter<IFeeDetailView> {
    public FeeDetailPresenter(IFeeDetailView view) {
        super(view);
    }

    /**
     * An empty record stops here with an error toast and no request is made. Otherwise the reply's
     * obj goes to the view as it is, whether or not the success flag is set.
     */
    public void feeDetail(BillRecordModel model){
        if (ObjectUtils.isEmpty(model)){
            ToastBuilder.showShortError("未获取到账单信息");
            return;
        }
        BillId billId = new BillId();
        billId.setBillId(model.getId());
        mView.showProgress();
        addSubscription(mApiService.feeDetail(billId), new BaseSubscriber<BaseModel<FeeDetailModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<FeeDetailModel> model) {
                mView.hideProgress();
                mView.getFeeDetail(model.getObj());
            }
        });
    }

    /**
     * Runs without a progress indicator and returns silently on an empty record. Errors still
     * reach the view's onError.
     */
    public void stepFee(BillRecordModel model){
        if (ObjectUtils.isEmpty(model))
            return;
        BillId billId = new BillId();
        billId.setBillId(model.getId());
        billId.setYm(model.getYm());
        billId.setConsNo(GlobalConfig.GAS_CARD.getConsNo());
        addSubscription(mApiService.stepFee(billId), new BaseSubscriber<BaseModel<List<StepFeeDetail>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<StepFeeDetail>> model) {
               // An empty step list, null included, shows a warning toast instead of reaching the
               // view. Otherwise the whole reply, not just its obj, is passed on.
               if (ObjectUtils.isEmpty(model.getObj()))
                   ToastBuilder.showShortWarning("未获取到阶梯信息");
                else
                mView.getStepFee(model);
            }
        });
    }
}
