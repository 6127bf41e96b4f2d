/*
 * Manages the user's bound account numbers: listing them, checking a number against a domain, and
 * choosing the current one. The selected card lives in the shared AppState.currentCard.
 * loadCurrentCard also persists it with PreferencesUtil and posts it on the default EventBus,
 * while the two setters only update AppState after the server accepts the change. loadCards chains
 * into loadCurrentCard after a successful list, so refreshing the list also refreshes the current
 * card. setCardWithDomain also stores a returned token and posts the chosen domain.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.TokenBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.CardCode;
import com.calderio.mixcode.view.CardView2;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 户号绑定Presenter
 */

public class CardPresenter3 extends BasePresenter<CardView2> {

    public CardPresenter3(CardView2 mView) {
        super(mView);
    }

    /**
     * 加载已绑定的户号列表
     */
    public void loadCards(boolean showProgress) {
        // The flag is checked again in both callbacks, so progress is hidden only when this call
        // showed it. A silent refresh with false never touches the indicator.
        if (showProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.getCardList(), new BaseSubscriber<BaseModel<List<CardShowModel<CardModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (showProgress) {
                    mView.hideProgress();
                }
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<List<CardShowModel<CardModel>>> model) {
                if (showProgress) {
                    mView.hideProgress();
                }
                // An unsuccessful reply shows nothing and skips the current-card lookup.
                if (model.isSuccess()) {
                    mView.showCardList(model);
                    // Runs only after the list is shown, as a second request whose own outcome
                    // updates the shared current card.
                    loadCurrentCard();
                }
            }
        });
    }

    /**
     * 查询当前的（已设置的）卡号
     */
    public void loadCurrentCard() {
        addSubscription(mApiService.getCard(), new BaseSubscriber<BaseModel<CardModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On failure the current card is reset to an empty CardModel, persisted and
                // broadcast. This way neither subscribers nor the stored copy keep a card the
                // server did not confirm.
                AppState.currentCard = new CardModel();
                PreferencesUtil.putCard(AppState.currentCard);
                EventBus.getDefault().post(AppState.currentCard);
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<CardModel> model) {
                // A failed flag and a null payload both count as "no current card" and take the
                // same reset path as a network error, except that onError is not called.
                if (model.isSuccess() && model.getObj() != null) {
                    AppState.currentCard = model.getObj();
                    PreferencesUtil.putCard(AppState.currentCard);
                    EventBus.getDefault().post(AppState.currentCard);
                } else {
                    AppState.currentCard = new CardModel();
                    PreferencesUtil.putCard(AppState.currentCard);
                    EventBus.getDefault().post(AppState.currentCard);
                }
            }
        });
    }

    /**
     * 校验户号是否有效
     */
    public void verifyConsNo(String consNo, int position, int domainId) {
        CardCode cardCode = new CardCode();
        cardCode.setConsNo(consNo);
        cardCode.setDomainId(domainId);
        // position is not sent to the server; it is handed back to the view with the result so the
        // view can match it to the row that asked.
        addSubscription(mApiService.checkConsNo(cardCode), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors only produce a toast here, and an unsuccessful reply is dropped without
                // any message.
                ToastBuilder.showShortWarning(e.getMessage());
            }

            @Override
            public void onResult(BaseModel<Object> baseModel) {
                if (baseModel.isSuccess()) {
                    mView.showCardResult(baseModel, position);
                }
            }
        });
    }

    /**
     * 设置当前户号
     */
    public void setCurrentCard(CardModel card) {
        // The request body carries the card's consNo, its consName as the user name, and its
        // domainId.
        CardCode cardCode = new CardCode();
        cardCode.setConsNo(card.getConsNo());
        cardCode.setUserName(card.getConsName());
        cardCode.setDomainId(card.getDomainId());
        mView.showProgress("设置卡号");
        addSubscription(mApiService.setCurrentCard(cardCode), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                ToastBuilder.showShortWarning(e.getMessage());
            }

            @Override
            public void onResult(BaseModel<Object> baseModel) {
                mView.hideProgress();
                // On success the card passed in becomes AppState.currentCard, but unlike in
                // loadCurrentCard it is neither persisted nor posted on EventBus.
                if (baseModel.isSuccess()) {
                    mView.showCard(card);
                    AppState.currentCard = card;
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

    /**
     * 设置当前户号，保存返回的token并通知区域变更
     */
    public void setCardWithDomain(final CardModel card, final CityAndDomainBean domainBean) {
        CardCode cardCode = new CardCode();
        cardCode.setConsNo(card.getConsNo());
        cardCode.setUserName(card.getConsName());
        cardCode.setDomainId(card.getDomainId());
        mView.showProgress("设置卡号");
        addSubscription(mApiService.setCurrentCard(cardCode), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                ToastBuilder.showShortWarning(e.getMessage());
            }

            @Override
            public void onResult(BaseModel<Object> baseModel) {
                mView.hideProgress();
                if (baseModel.isSuccess()) {
                    // A successful reply with no payload skips the token update and keeps the
                    // previous token.
                    if (baseModel.getObj() != null) {
                        // The payload is turned into text and every backslash is removed before
                        // parsing. An escaped reply such as {\"token\":\"abc\"} becomes
                        // {"token":"abc"} and yields the token abc.
                        TokenBean tokenBean = GsonUtils.gsonBuilder.create()
                                .fromJson(String.valueOf(baseModel.getObj()).replace("\\", ""), TokenBean.class);
                        // The token is stored in preferences under "token" and in AppState before
                        // the domain event is posted, so handlers of that event find the new token
                        // already set.
                        PreferencesUtil.putString("token", tokenBean.getToken());
                        AppState.token = tokenBean.getToken();
                    }
                    EventBus.getDefault().post(domainBean);
                    mView.showCard(card);
                    AppState.currentCard = card;
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

}
