/*
 * Loads the coupons a user already holds and the coupons available to claim, both keyed by consNo,
 * and claims a single coupon. Claiming reports the list position back to the view, so the view can
 * update that entry.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.ui.iview.ICouponView;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.ui.model.TakeCouponModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;
import java.util.List;

public class CouponPresenter extends BasePresenter<ICouponView> {


    public CouponPresenter(ICouponView mView) {
        super(mView);
    }

    /**
     * 已经领取过的优惠券
     *
     * @param consNo
     * @param isShowLoading
     */
    public void userCoupon(String consNo, boolean isShowLoading) {
        if (isShowLoading)
            mView.showProgress();
        // consNo is passed to the API directly, while centerView wraps it in a JsonMall body.
        addSubscription(mApiService.userCoupon(consNo), new BaseSubscriber<BaseModel<List<AlreadyGetModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<AlreadyGetModel>> result) {
                mView.hideProgress();
                // The whole BaseModel goes to the view, which has to check success itself.
                mView.getUserCoupon(result);
            }
        });
    }

    /**
     * 可领取的优惠券
     *
     * @param consNo
     * @param isShowLoading
     */
    public void centerView(String consNo, boolean isShowLoading) {
        if (isShowLoading)
            mView.showProgress();
        JsonMall jsonMall = new JsonMall();
        jsonMall.setConsNo(consNo);
        addSubscription(mApiService.centerView(jsonMall), new BaseSubscriber<BaseModel<TakeCouponModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<TakeCouponModel> result) {
                mView.hideProgress();
                // Only obj is forwarded, without checking isSuccess.
                mView.getCenterView(result.getObj());
            }
        });
    }


    /**
     * paramCity is sent unchanged. postion is not sent to the server; it is returned to the view
     * on success.
     */
    public void getCoupon(HashMap<String, String> paramCity, int postion) {
        mView.showProgress("正在领取");
        addSubscription(mApiService.getCoupon(paramCity), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A request error both shows a toast and calls takeCouponFail. An unsuccessful
                // result below shows only the server's message.
                mView.hideProgress();
                ToastBuilder.showShortError("领取失败");
                mView.takeCouponFail("领取失败");
            }

            @Override
            public void onResult(BaseModel result) {
                mView.hideProgress();
                if(result.isSuccess()){
                    mView.getCoupon(postion);
                }else {
                    ToastBuilder.showShortError(result.getMsg());
                }
            }
        });
    }
}
