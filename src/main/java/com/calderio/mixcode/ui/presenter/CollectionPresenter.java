/*
 * Loads the user's favourites one page at a time and removes several favourites in one request.
 * Each page result is passed whole to the view; a removal reports success to the view and any
 * failure through an error toast.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Favorite;
import com.calderio.mixcode.json.ProductId;
import com.calderio.mixcode.ui.iview.ICollectionView;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class CollectionPresenter extends BasePresenter<ICollectionView> {
    public CollectionPresenter(ICollectionView mView) {
        super(mView);
    }

    /**
     * The loading dialog is optional, so a refresh or a load of the next page can run without a
     * dialog.
     */
    public void myfavorite(int pageNo, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showProgress();
        }
        Favorite favorite = new Favorite();
        // The page number is sent as a string, for example 2 becomes "2".
        favorite.setPageNo(String.valueOf(pageNo));
        addSubscription(mApiService.myfavorite(favorite), new BaseSubscriber<BaseModel<BasePageModel<List<MallModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<MallModel>>> result) {
                mView.hideProgress();
                // The page model is forwarded without checking isSuccess.
                mView.getMyfavorite(result.getObj());
            }
        });
    }

    /**
     * ids is a single string that the caller builds, carrying all products to remove in one call.
     */
    public void removebathfavorites(String ids) {
        mView.showProgress("取消收藏");
        ProductId productId = new ProductId();
        productId.setProductIds(ids);
        addSubscription(mApiService.removebathfavorites(productId), new BaseSubscriber<BaseModel<List<StepFeeDetail>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                // A request error shows a fixed message, while an unsuccessful result shows the
                // server's msg.
                ToastBuilder.showShortError("取消收藏出错！");
            }

            @Override
            public void onResult(BaseModel<List<StepFeeDetail>> result) {
                mView.hideProgress();
                if (result.isSuccess()) {
                    mView.canleCollectSuccess();
                } else {
                    ToastBuilder.showShortError(result.getMsg());
                }
            }
        });
    }
}
