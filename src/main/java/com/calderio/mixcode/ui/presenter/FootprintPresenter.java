/*
 * Fetches the user's footprint data with no request body and passes the reply's obj to an
 * IFootprintView.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.IFootprintView;
import com.calderio.mixcode.ui.model.FootprintModel;

public class FootprintPresenter extends BasePresenter<IFootprintView>{

    public FootprintPresenter(IFootprintView view) {
        super(view);
    }


    /**
     * No progress is shown before the request. Errors go to the view's onError, and the result is
     * passed on without a success check.
     */
    public void getMyFeet(){
        addSubscription(mApiService.getMyFeet(), new BaseSubscriber<BaseModel<FootprintModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<FootprintModel> model) {
                mView.hideProgress();
                mView.getFootprint(model.getObj());
            }
        });
    }
}
