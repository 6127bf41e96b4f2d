/*
 * Loads the gas knowledge list and its images for an IGasKnowledgeView. Each is one request that
 * shows progress and passes the whole reply, not just obj, to the view.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.ui.iview.IGasKnowledgeView;
import com.calderio.mixcode.ui.model.GasKnowledgeData;
import com.calderio.mixcode.ui.model.GasKnowledgeDataImg;

import java.util.List;

public class GasKnowledgePresenter extends BasePresenter<IGasKnowledgeView>{

    public GasKnowledgePresenter(IGasKnowledgeView view) {
        super(view);
    }

    public void getNowledge(){
        mView.showProgress();

        // Only the first page is requested, with 10 items. There is no parameter for asking for
        // later pages.
        ConsNoPage consNoPage = new ConsNoPage();
        consNoPage.setPageNo(1);
        consNoPage.setPageSize(10);

        addSubscription(mApiService.getNowledge(consNoPage), new BaseSubscriber<BaseModel<GasKnowledgeData>>() {
            @Override
            public void onResult(BaseModel<GasKnowledgeData> model) {
                // The reply is passed on without a success check, so reading the success flag is
                // left to the view.
                mView.hideProgress();
                mView.getNowledge(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }


    public void getNowledgeImg(){
        mView.showProgress();
        // Takes no request body. As in getNowledge, errors go to the view's onError.
        addSubscription(mApiService.getNowledgeImg(), new BaseSubscriber<BaseModel<List<GasKnowledgeDataImg>>>() {
            @Override
            public void onResult(BaseModel<List<GasKnowledgeDataImg>> model) {
                mView.hideProgress();
                mView.getNowledgeImg(model);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }
}
