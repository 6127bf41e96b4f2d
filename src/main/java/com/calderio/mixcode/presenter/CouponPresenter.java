/*
 * Loads and claims coupons for a TakeCouponView. Each method sends one request through
 * addSubscription and routes the reply to a view callback, and two of them show progress only when
 * asked. A claim reports its outcome by the list position the caller gave, so the caller can
 * update that row.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.view.TakeCouponView;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.ui.model.TakeCouponModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class CouponPresenter extends BasePresenter<TakeCouponView> {
    public CouponPresenter(TakeCouponView mView) {
        super(mView);
    }


    //领取优惠券
    public void loadTakeCoupon(String consNo, boolean isShowProgress) {
        // Progress is shown only when requested, but onResult calls hideProgress either way.
        if (isShowProgress)
        mView.showProgress();
        // The request body carries only the account number set below.
        JsonMall jsonPage = new JsonMall();
        jsonPage.setConsNo(consNo);

        addSubscription(mApiService.getTakeCoupon(jsonPage), new BaseSubscriber<BaseModel<TakeCouponModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);

            }

            @Override
            public void onResult(BaseModel<TakeCouponModel> response) {
                mView.hideProgress();
                // Only the obj payload is passed, so the view does not see the status or message.
                mView.showTakeCoupon(response.getObj());
            }
        });
    }

    //已领取
    public void loadAlreadyGotCoupons(String consNo, boolean isShowProgress) {
        if (isShowProgress)
        mView.showProgress();

        addSubscription(mApiService.getAlreadyGetCoupons(consNo), new BaseSubscriber<BaseModel<List<AlreadyGetModel>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<AlreadyGetModel>> response) {
                mView.hideProgress();
                // Here the full BaseModel wrapper is passed, unlike in loadTakeCoupon.
                mView.showAlreadyGetList(response);
            }
        });
    }

    //获取优惠券
    public void receiveCoupon(HashMap<String, String> params, int pos) {
        // Progress with a fixed text is always shown for a claim; the caller has no switch for it.
        mView.showProgress("正在领取");
        addSubscription(mApiService.receiveCoupon(params), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastBuilder.showShortError("领取失败");
                mView.onErrorMessage("领取失败");
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    // On success the view gets back the caller's pos through onErrorCode. For
                    // example, a claim started from row 3 reports 3.
                    mView.onErrorCode(pos);
                }else {
                    // A refused claim shows the server's message and makes no view call.
                    ToastBuilder.showShortError(response.getMsg());
                }


            }
        });
    }


}
