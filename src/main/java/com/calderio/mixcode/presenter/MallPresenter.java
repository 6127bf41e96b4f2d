/*
 * Handles product detail, collecting a product and cancelling collections for a MallView. Each
 * method wraps its argument in a request object, shows progress and sends one request. Results go
 * back through showMall, onSuccess or onComplete, and failures through ToastBuilder or the view.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.IdParameter;
import com.calderio.mixcode.json.ProductId;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.view.MallView;

public class MallPresenter extends BasePresenter<MallView> {
    public MallPresenter(MallView mView) {
        super(mView);
    }

    public void loadProduct(int pId) {
        // Progress is shown before pId is checked, so an invalid id briefly shows and then hides
        // the spinner.
        mView.showProgress();
        // Ids of 0 or below are rejected locally: loadProduct(0) shows the warning and sends no
        // request.
        if (pId <= 0) {
            mView.hideProgress();
            ToastBuilder.showShortWarning("未获取到商品信息");
            return;
        }
        IdParameter parameter = new IdParameter();
        parameter.setId(pId);
        addSubscription(mApiService.getProductDetail(parameter), new BaseSubscriber<BaseModel<MallModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<MallModel> response) {
                mView.hideProgress();
                mView.showMall(response.getObj());
            }
        });
    }

    public void collectProduct(long productId) {
        // Unlike loadProduct, the id is checked before showProgress, so a rejected id shows no
        // spinner.
        if (productId <= 0) {
            ToastBuilder.showShortWarning("未获取到商品信息！");
            return;
        }
        mView.showProgress("收藏商品...");
        IdParameter parameter = new IdParameter();
        parameter.setId(productId);
        addSubscription(mApiService.collectProduct(parameter), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // The error message is shown through the view before the progress is hidden.
                mView.showMessage(ex.message);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }

    public void cancelCollect(String ids) {
        mView.showProgress("取消收藏");
        ProductId productId = new ProductId();
        // ids is passed through as one string with no local check, so an empty or malformed value
        // is left for the server to reject.
        productId.setProductIds(ids);
        addSubscription(mApiService.cancelCollectProducts(productId), new BaseSubscriber<BaseModel<Object>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                // The exception is not shown; any failure produces the same fixed toast.
                ToastBuilder.showShortError("取消出错！");
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.onComplete();
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }
}
