/*
 * Loads the user's default card into shared global state and submits authorization codes.
 * getDefalutCarData writes the card to GlobalConfig.GAS_CARD, persists it through PreferencesUtil
 * and posts it on the default EventBus, so subscribers receive the same object that is stored.
 * authCode shows progress, submits the code and notifies the view only when the response is
 * successful.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.AuthCode;
import com.calderio.mixcode.ui.iview.IAuthActivityView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

import org.greenrobot.eventbus.EventBus;

public class AuthActivityPresenter extends BasePresenter<IAuthActivityView> {


    public AuthActivityPresenter(IAuthActivityView mView) {
        super(mView);
    }

    /**
     * Every outcome leaves GAS_CARD non-null: a failed request, or a response without a card,
     * stores and posts a fresh empty CardModel instead.
     */
    public void getDefalutCarData() {
        addSubscription(mApiService.getDefaultCard(), new BaseSubscriber<BaseModel<CardModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                GlobalConfig.GAS_CARD = new CardModel();
                PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<CardModel> model) {
                if (model.isSuccess() && model.getObj() != null) {
                    // The global is assigned before the event is posted, so a handler that reads
                    // GAS_CARD instead of the event still gets the new card.
                    GlobalConfig.GAS_CARD = model.getObj();
                    PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                    EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                } else {
                    GlobalConfig.GAS_CARD = new CardModel();
                    PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                    EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                }
                // Called even when an empty card was substituted; only the error path skips it.
                mView.getDefaultCodeSucsess();
            }
        });
    }

    public void authCode(AuthCode authCode) {
        mView.showProgress();
        addSubscription(mApiService.authCode(authCode), new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                // A response that is not successful only hides progress, with no view callback and
                // no message.
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.authCodeSuccess(model);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }


}
