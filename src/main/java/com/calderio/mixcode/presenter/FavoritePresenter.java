/*
 * Lists a user's favourite mall items page by page and removes favourites, both for a
 * MallListView. loadFavorites sends the page number as text and hands the page wrapper from the
 * reply to showMallPage. cancelFavorite posts the product ids and reports success to the view.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Favorite;
import com.calderio.mixcode.json.ProductId;
import com.calderio.mixcode.view.MallListView;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class FavoritePresenter extends BasePresenter<MallListView> {
    public FavoritePresenter(MallListView mView) {
        super(mView);
    }


    public void loadFavorites(int page, boolean isShowProgress) {
        if (isShowProgress)
            mView.showProgress();
        Favorite jsonPage = new Favorite();
        // The page number is sent as text; for example, page 2 becomes "2".
        jsonPage.setPageNo(String.valueOf(page));
        addSubscription(mApiService.getFavorites(jsonPage), new BaseSubscriber<BaseModel<BasePageModel<List<MallModel>>>>() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<MallModel>>> response) {
                mView.hideProgress();
                mView.showMallPage(response.getObj());
            }
        });
    }

    public void cancelFavorite(String produceId) {
        mView.showProgress("取消收藏");
        ProductId id = new ProductId();
        // The argument is stored as given in the productIds field.
        id.setProductIds(produceId);
        // The reply's list type is declared, but its contents are never read; only isSuccess and
        // getMsg are used.
        addSubscription(mApiService.cancelCollectProducts(id), new BaseSubscriber<BaseModel<List<StepFeeDetail>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                ToastBuilder.showShortError("取消收藏出错！");
            }

            @Override
            public void onResult(BaseModel<List<StepFeeDetail>> response) {
                mView.hideProgress();
                // A successful cancel is reported through onMallEmpty, a refused one by the
                // server's message. The list is not reloaded by this method.
                if (response.isSuccess()) {
                    mView.onMallEmpty();
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }


}
