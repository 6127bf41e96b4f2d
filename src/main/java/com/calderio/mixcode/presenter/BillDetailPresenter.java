/*
 * Loads a bill's fee breakdown and its tiered step fees for a FeeDetailView. Both methods build a
 * BillId from the record and subscribe to one API call each. loadFeeDetail shows progress and
 * hides it on either outcome, while loadStepFees runs without progress and also sends the bill
 * month and the current card's consumer number.
 */
package com.calderio.mixcode.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.BillId;
import com.calderio.mixcode.view.FeeDetailView;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.calderio.mixcode.ui.model.FeeDetailModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

/**
 * 账单费用明细及阶梯信息
 */
public class BillDetailPresenter extends BasePresenter<FeeDetailView> {

    public BillDetailPresenter(FeeDetailView view) {
        super(view);
    }

    public void loadFeeDetail(BillRecordModel record) {
        // When ObjectUtils.isEmpty(record) is true, an error toast is shown and no request is made.
        if (ObjectUtils.isEmpty(record)) {
            ToastBuilder.showShortError("未获取到账单信息");
            return;
        }
        final BillId id = new BillId();
        // Only the bill id is set here, while the step-fee request below also needs ym and consNo.
        id.setBillId(record.getId());
        mView.showProgress();
        addSubscription(mApiService.getFeeDetail(id), new BaseSubscriber<BaseModel<FeeDetailModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<FeeDetailModel> model) {
                // Progress is hidden in both callbacks before the view is updated, so the spinner
                // is cleared whether the request fails or succeeds.
                mView.hideProgress();
                mView.showFeeDetail(model.getObj());
            }
        });
    }

    public void loadStepFees(BillRecordModel model) {
        // An empty record returns silently, unlike loadFeeDetail, which shows an error toast.
        if (ObjectUtils.isEmpty(model)) {
            return;
        }
        final BillId id = new BillId();
        id.setBillId(model.getId());
        id.setYm(model.getYm());
        // The consumer number comes from the globally held current card, not from the bill record,
        // so a card must be selected before this is called.
        id.setConsNo(AppState.currentCard.getConsNo());
        addSubscription(mApiService.getStepFeeDetails(id), new BaseSubscriber<BaseModel<List<StepFeeDetail>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<StepFeeDetail>> model) {
                // An empty step list only raises a warning toast; otherwise the whole response
                // model, not just its list, goes to the view.
                if (model.getObj().isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到阶梯信息");
                } else {
                    mView.showStepFeeDetails(model);
                }
            }
        });
    }
}
