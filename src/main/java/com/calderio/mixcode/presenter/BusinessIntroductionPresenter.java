/*
 * Requests one page of a company's business introduction and hands the returned object to a
 * BusinessView. The company id is checked first, then packed with the page number into a JsonMall
 * body that is sent through addSubscription. Results arrive in onResult and failures in onError.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.view.BusinessView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;

public class BusinessIntroductionPresenter extends BasePresenter<BusinessView> {
    public BusinessIntroductionPresenter(BusinessView view) {
        super(view);
    }

    public void loadBusinessIntroduction(int pageNo, String compId, boolean isStartRefresh){
        // compId must parse as a decimal integer. A negative id such as "-1" stops here and
        // reports a null error to the view, and no request is made.
        if (Integer.parseInt(compId) < 0){
            mView.onError(null);
            return;
        }
        // Progress is shown only for a starting refresh, so later page loads run without the
        // indicator.
        if(isStartRefresh) {
            mView.showProgress();
        }
        JsonMall jsonMall = new JsonMall();
        jsonMall.setId(compId);
        jsonMall.setPageNo(pageNo);
        addSubscription(mApiService.getBusinessInfo(jsonMall), new BaseSubscriber<BaseModel<BusinessIntroduction>>(){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e){
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BusinessIntroduction> t){
                mView.hideProgress();
                mView.showBusinessIntro(t.getObj());
            }
        });
    }
}
