/*
 * Loads the list of self-check items on each call and hands it to the SelfCheckListView. Progress
 * is shown before the request and hidden again on both the error path and the result path.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.view.SelfCheckListView;

import java.util.List;

/**
 * 自检项Presenter
 */

public class SelfCheckPresenter2 extends BasePresenter<SelfCheckListView> {

    public SelfCheckPresenter2(SelfCheckListView mView) {
        super(mView);
    }

    public void loadSelfCheckItems() {
        mView.showProgress();
        addSubscription(mApiService.getSelfCheckItems(), new BaseSubscriber<BaseModel<List<SelfCheckJson>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<SelfCheckJson>> model) {
                mView.hideProgress();
                // The payload goes to the view without a success or null check, so an unsuccessful
                // reply still reaches showSelfCheckList.
                mView.showSelfCheckList(model.getObj());
            }
        });
    }
}
