/*
 * Loads the user's card list and then the default card, and marks a card as the frequently used
 * one. The default card is kept in shared state in three places: GlobalConfig.GAS_CARD,
 * preferences, and an EventBus post. getCarData starts getDefalutCarData only after a successful
 * list load, so the global card is refreshed together with the list. The two-argument setOften can
 * also replace the stored token and posts the chosen city. Every call goes through
 * addSubscription, and its outcome arrives in the onResult or onError callback of the subscriber
 * passed in.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.entity.TokenBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.CardCode;
import com.calderio.mixcode.ui.iview.ICardListView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardListPresenter extends BasePresenter<ICardListView> {
    public CardListPresenter(ICardListView mView) {
        super(mView);
    }

    /**
     * isShowDialog controls both showing and hiding the progress, so a silent refresh (false)
     * never touches the dialog in any branch.
     */
    public void getCarData(boolean isShowDialog) {
        if (isShowDialog)
            mView.showProgress();
        addSubscription(mApiService.getCarData(), new BaseSubscriber<BaseModel<List<CardShowModel<CardModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (isShowDialog)
                    mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<CardModel>>> result) {
                if (isShowDialog)
                    mView.hideProgress();
                // An unsuccessful result does nothing else: the view gets no list and the default
                // card is not requested.
                if (result.isSuccess()) {
                    mView.getCarData(result);
                    // Runs only after the view has received the list, so the EventBus post of the
                    // default card comes after the list is shown.
                    getDefalutCarData();
                }
            }
        });
    }

    /**
     * Every outcome writes GAS_CARD, persists it and posts it. An error, an unsuccessful result or
     * a null obj all store an empty CardModel, so listeners receive a blank card instead of the
     * previous one.
     */
    public void getDefalutCarData() {

        addSubscription(mApiService.getDefaultCard(), new BaseSubscriber<BaseModel<CardModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The global field is assigned before the post, so any subscriber that reads
                // GlobalConfig.GAS_CARD while handling the event sees the new value.
                GlobalConfig.GAS_CARD = new CardModel();
                PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<CardModel> result) {
                if (result.isSuccess() && result.getObj() != null) {
                    GlobalConfig.GAS_CARD = result.getObj();
                    PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                    EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                } else {
                    GlobalConfig.GAS_CARD = new CardModel();
                    PreferencesUtil.putCard(GlobalConfig.GAS_CARD);
                    EventBus.getDefault().post(GlobalConfig.GAS_CARD);
                }
            }
        });
    }

    /**
     * Only gasCard and domainId go to the server. position is handed back to the view unchanged on
     * success, so the view can remove that row.
     */
    public void delGasCard(String gasCard, int position, int domainId) {
        CardCode cardCode = new CardCode();
        cardCode.setConsNo(gasCard);
        cardCode.setDomainId(domainId);
        addSubscription(mApiService.delGasCard(cardCode), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> result) {
                if (result.isSuccess()) {
                    mView.delGasCardSuccess(result, position);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastBuilder.showShortWarning(e.getMessage());
            }
        });
    }


    /**
     * Builds the request from the card's consNo, consName (sent as userName) and domainId. On
     * success the view is notified first and then GAS_CARD is replaced. Unlike getDefalutCarData,
     * this does not persist or post the card.
     */
    public void setOften(CardModel cardModel) {
        CardCode cardCode = new CardCode();
        cardCode.setConsNo(cardModel.getConsNo());
        cardCode.setUserName(cardModel.getConsName());
        cardCode.setDomainId(cardModel.getDomainId());
        mView.showProgress("设置卡号");
        addSubscription(mApiService.setOften(cardCode), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> result) {
                mView.hideProgress();
                if (result.isSuccess()) {
                    mView.setOftenSuccess(cardModel);
                    GlobalConfig.GAS_CARD = cardModel;
                } else
                    ToastBuilder.showShortWarning(result.getMsg());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                ToastBuilder.showShortWarning(e.getMessage());
            }
        });
    }


    /**
     * Same request as the one-argument setOften. On success it also handles a token returned in
     * obj and posts the given city over EventBus.
     */
    public void setOften(CardModel cardModel, CityAndDomainBean city) {
        CardCode cardCode = new CardCode();
        cardCode.setConsNo(cardModel.getConsNo());
        cardCode.setUserName(cardModel.getConsName());
        cardCode.setDomainId(cardModel.getDomainId());
        mView.showProgress("设置卡号");
        addSubscription(mApiService.setOften(cardCode), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> result) {
                mView.hideProgress();
                if (result.isSuccess()) {
                    // A null obj skips the token update but still posts the city and selects the
                    // card.
                    if (result.getObj() != null) {
                        Gson g = GsonUtils.gsonBuilder.create();
                        // obj is turned into a string and every backslash is removed before
                        // parsing. For example, the text {\"token\":\"abc\"} becomes
                        // {"token":"abc"}, which Gson can read as a TokenBean.
                        TokenBean tk = g.fromJson(String.valueOf(result.getObj()).replace("\\", ""), TokenBean.class);
                        PreferencesUtil.putString("token", tk.getToken());
                        GlobalConfig.TOKEN = tk.getToken();
                    }
                    // The token is already stored at this point, so any handler of the city event
                    // that reads GlobalConfig.TOKEN gets the new one.
                    EventBus.getDefault().post(city);
                    mView.setOftenSuccess(cardModel);
                    GlobalConfig.GAS_CARD = cardModel;
                } else {
                    ToastBuilder.showShortWarning(result.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                ToastBuilder.showShortWarning(e.getMessage());
            }
        });
    }
}
