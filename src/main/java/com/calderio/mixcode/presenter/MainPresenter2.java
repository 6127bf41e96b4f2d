/*
 * Runs four requests for a ResourceView: an arrears lookup and a card type lookup by number, a
 * resource lookup by code, and logout. Each builds a request bean and subscribes through the base
 * presenter; on a reply it hides progress before acting, and errors go to the view's onError. The
 * card type lookup writes AppState.currentCardType. A successful logout can replace the token in
 * AppState and preferences, then posts a ReloadBean event.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.view.ResourceView;
import com.calderio.mixcode.ui.mall.bean.ReloadBean;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter2 extends BasePresenter<ResourceView> {

    public MainPresenter2(ResourceView mView) {
        super(mView);
    }


    public void queryArrearage(String consNo) {
        ConsNo bean = new ConsNo();
        bean.setConsNo(consNo);

        addSubscription(mApiService.getArrearage(bean), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> baseBean) {
                mView.hideProgress();
                mView.showResourceArrearage(baseBean);
            }
        });
    }


    public void queryCardType(String cardNo) {
        ConsNo bean = new ConsNo();
        // The card number travels in the consNo field of the same ConsNo bean used for the arrears
        // lookup.
        bean.setConsNo(cardNo);

        addSubscription(mApiService.getCarType(bean), new BaseSubscriber<BaseModel<CardTypeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<CardTypeModel> baseBean) {
                mView.hideProgress();
                // Only the shared AppState is updated and the view is not told; a null obj stores
                // null.
                AppState.currentCardType = baseBean.getObj();
            }
        });
    }


    public void queryResources(String code) {
        ResourceDomain bean = new ResourceDomain();
        bean.setResCode(code);
        bean.setHasFromDomain(true);

        addSubscription(mApiService.getResource(bean), new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<List<ResourceModel>> baseBean) {
                mView.hideProgress();
                // A reply without success shows nothing beyond hiding progress.
                if (baseBean.isSuccess()) {
                    mView.showResources(baseBean);
                }
            }
        });
    }


    /**
     * Calls the logout endpoint. A successful reply that has a body may carry a new token, which
     * then replaces the saved one.
     */
    public void login() {
        mView.showProgress("退出登录中");
        addSubscription(mApiService.logout(), new BaseSubscriber<BaseModel<LoginModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.hideProgress();
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<LoginModel> baseBean) {
                mView.hideProgress();
                if (baseBean.isSuccess() && baseBean.getObj() != null) {
                    LoginModel loginModel = baseBean.getObj();
                    // When the reply has no token, the previous one stays in AppState, and
                    // sessionHeaderInterceptor keeps sending it.
                    if (loginModel.getToken() != null) {
                        PreferencesUtil.putString("token", loginModel.getToken());
                        AppState.token = loginModel.getToken();
                    }

                    // ReloadBean(true) goes on the default EventBus so subscribers elsewhere can
                    // reload. It is posted even when no token came back.
                    EventBus.getDefault().post(new ReloadBean(true));
                    mView.onSuccess();
                }

            }
        });
    }
}
