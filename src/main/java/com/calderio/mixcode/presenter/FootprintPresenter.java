/*
 * Fetches the user's footprint data and hands the returned object to a FootprintView.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.FootprintView;
import com.calderio.mixcode.ui.model.FootprintModel;

/**
 * 足迹
 */
public class FootprintPresenter extends BasePresenter<FootprintView> {
    public FootprintPresenter(FootprintView view) {
        super(view);
    }

    public void loadFootprint() {
        addSubscription(mApiService.getFootprint(), new BaseSubscriber<BaseModel<FootprintModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<FootprintModel> model) {
                // No progress is shown in this method, yet the result path hides it, so progress a
                // caller showed beforehand is cleared on success; errors go straight to the view's
                // onError.
                mView.hideProgress();
                mView.showFootprint(model.getObj());
            }
        });
    }
}
