/*
 * Loads the main screen's data: the user's cards, the appreciation type list and the location
 * service domains. Each request goes through the inherited addSubscription, and transport errors
 * are forwarded to the view's onError.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.IMainView;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.ServiceSite;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<IMainView> {

    public MainPresenter(IMainView iView) {
        super(iView);
    }


    public void logOUt() {

    }


    /**
     * Each card with isOften equal to 1 becomes GlobalConfig.GAS_CARD and is posted. If several
     * match, all are posted and the last one stays global. A failed response changes nothing.
     */
    public void getCarData() {

        addSubscription(mApiService.getCarData(), new BaseSubscriber<BaseModel<List<CardModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<CardModel>> response) {
                if (response.isSuccess()) {
                    List<CardModel> cardModel = response.getObj();
                    for (CardModel cardBean : cardModel) {
                        if (cardBean.getIsOften() == 1) {
                            GlobalConfig.GAS_CARD = cardBean;
                            EventBus.getDefault().post(cardBean);
                        }
                    }

                }
            }
        });
    }


   /**
    * The whole response, success or not, is handed to the view, which must check isSuccess itself.
    */
   public void getAppreciationTypeList(){
        addSubscription(mApiService.getAppreciationTypeList(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> response) {
                mView.getAppreciationTypeList(response);
            }
        });
    }

    /*查询定位服务域*/
    public void locationDomain(){
        // Like getAppreciationTypeList, the raw response goes to the view without a success check.
        addSubscription(mApiService.locationDomain(), new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<ServiceSite>> response) {
                mView.getLocationDomain(response);
            }
        });

    }


}
