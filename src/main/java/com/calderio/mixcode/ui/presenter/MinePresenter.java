/*
 * Handles the profile screen's server calls: logout, arrears lookup, resource lookup and card-type
 * lookup, each sent through the inherited addSubscription. Logout and the card-type lookup write
 * into GlobalConfig, which other presenters also read and write. Logout also posts a ReloadBean
 * over EventBus.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.ui.iview.IMineView;
import com.calderio.mixcode.ui.mall.bean.ReloadBean;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinePresenter extends BasePresenter<IMineView> {
    public MinePresenter(IMineView iView) {
        super(iView);
    }

    /**
     * The view is notified only for a successful response with a non-null LoginModel. The returned
     * token replaces the stored one when present, then ReloadBean(true) is posted and onSuccess
     * called. A successful response with a null body hides progress and does nothing else.
     */
    public void logOUt() {
        mView.showProgress("退出登录中");
        addSubscription(mApiService.logOUt(), new BaseSubscriber<BaseModel<LoginModel>>() {


            @Override
            public void onResult(BaseModel<LoginModel> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    if (response.getObj() != null) {
                        LoginModel loginModel = response.getObj();
                        if (loginModel.getToken() != null) {
                            PreferencesUtil.putString("token", loginModel.getToken());
                            GlobalConfig.TOKEN = loginModel.getToken();
                        }
                        EventBus.getDefault().post(new ReloadBean(true));
                        mView.onSuccess();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);

            }
        });

    }

    /**
     * Wraps the number in a ConsNo body. The raw response reaches getArrearage whether it
     * succeeded or not.
     */
    public void arrearage(String consNo) {
        ConsNo consNo1 = new ConsNo();
        consNo1.setConsNo(consNo);
        addSubscription(mApiService.arrearage(consNo1), new BaseSubscriber<BaseModel<ArrearageModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<ArrearageModel> response) {
                mView.hideProgress();
                mView.getArrearage(response);
            }
        });
    }

    /**
     * Requests resources with hasFromDomain set. Only successful responses reach the view; a
     * failed one just hides progress.
     */
    public void getResource(String resCode) {
        ResourceDomain resourceDomain = new ResourceDomain();
        resourceDomain.setResCode(resCode);
        resourceDomain.setHasFromDomain(true);
        addSubscription(mApiService.getResource(resourceDomain), new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
            @Override
            public void onResult(BaseModel<List<ResourceModel>> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.getResource(response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }
        });
    }

    /**
     * Stores getObj into GlobalConfig.cardTypeModel without checking isSuccess. The result is not
     * passed to the view.
     */
    public void getCardType(String consNo) {
        ConsNo consNo1 = new ConsNo();
        consNo1.setConsNo(consNo);
        addSubscription(mApiService.getCarType(consNo1), new BaseSubscriber<BaseModel<CardTypeModel>>() {
            @Override
            public void onResult(BaseModel<CardTypeModel> response) {
                mView.hideProgress();
                GlobalConfig.cardTypeModel = response.getObj();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }
        });
    }
}
