/*
 * Loads one page of a business's introduction and goods by id and passes the result to the
 * IBusinessIntroductionView. It checks the id first and then sends a JsonMall body built from the
 * id and page number.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.ui.iview.IBusinessIntroductionView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;

public class ShopPresenter extends BasePresenter<IBusinessIntroductionView>{

    public ShopPresenter(IBusinessIntroductionView view) {
        super(view);
    }

    public void getGoodsList(int pageNo, String id, boolean isShowProgress) {

        // parseInt throws NumberFormatException for a null or non-numeric id. A negative id such
        // as "-1" instead ends at onError(null), with no request made.
        if (Integer.parseInt(id) < 0) {
            mView.onError(null);
            return;
        }

        // When isShowProgress is false no indicator is shown, yet onResult still calls
        // hideProgress.
        if (isShowProgress) {
            mView.showProgress();
        }
        JsonMall json = new JsonMall();
        json.setId(id);
        json.setPageNo(pageNo);
        addSubscription(mApiService.businessInfo(json), new BaseSubscriber<BaseModel<BusinessIntroduction>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BusinessIntroduction> model) {
                mView.hideProgress();
                // Only obj reaches the view; the reply's success flag is not checked here.
                mView.getBusinessInfo(model.getObj());
            }
        });
    }


}
