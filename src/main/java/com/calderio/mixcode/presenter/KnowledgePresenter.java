/*
 * Fetches gas-knowledge articles and images for a GasKnowledgeView. Each method shows progress and
 * subscribes through addSubscription. On success the whole BaseModel goes to the view; on failure
 * the throwable goes to onError.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.view.GasKnowledgeView;
import com.calderio.mixcode.ui.model.GasKnowledgeData;
import com.calderio.mixcode.ui.model.GasKnowledgeDataImg;

import java.util.List;

public class KnowledgePresenter extends BasePresenter<GasKnowledgeView> {

    public KnowledgePresenter(GasKnowledgeView view) {
        super(view);
    }

    /**
     * Only the first page is requested: pageNo is 1 and pageSize is 10, and no argument lets a
     * caller ask for later pages.
     */
    public void loadKnowledge() {
        mView.showProgress();
        ConsNoPage page = new ConsNoPage();
        page.setPageNo(1);
        page.setPageSize(10);
        addSubscription(mApiService.getGasKnowledge(page),
                new BaseSubscriber<BaseModel<GasKnowledgeData>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // hideProgress is called only on the success path; on failure the view's
                        // onError receives the throwable.
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<GasKnowledgeData> model) {
                        mView.hideProgress();
                        mView.showKnowledge(model);
                    }
                });
    }

    public void loadKnowledgeImages(){
        mView.showProgress();

        // The image request carries no parameters, unlike loadKnowledge, which sends a ConsNoPage.
        addSubscription(mApiService.getGasKnowledgeImages(),
                new BaseSubscriber<BaseModel<List<GasKnowledgeDataImg>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<List<GasKnowledgeDataImg>> model) {
                        mView.hideProgress();
                        // As with the articles, the unwrapped BaseModel is handed over, so the
                        // view checks success and reads getObj itself.
                        mView.showKnowledgeImages(model);
                    }
                });
    }
}
