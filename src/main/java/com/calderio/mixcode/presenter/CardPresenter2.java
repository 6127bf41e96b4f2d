/*
 * Loads the current card into the shared AppState and verifies auth codes for a ResultView.
 * loadCard always replaces AppState.currentCard, either with the returned card or with a new empty
 * CardModel. It then stores that card with PreferencesUtil and posts it on the default EventBus,
 * so other screens learn of the change. verifyAuthCode reports only successful results to the
 * view.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.view.ResultView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.AuthCode;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

import org.greenrobot.eventbus.EventBus;

public class CardPresenter2 extends BasePresenter<ResultView> {
    public CardPresenter2(ResultView mView) {
        super(mView);
    }

    public void loadCard() {
        addSubscription(mApiService.getCard(), new BaseSubscriber<BaseModel<CardModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // On failure the card is reset rather than kept, so after any loadCard callback
                // AppState.currentCard is non-null. The assignment comes before the post, so code
                // that reads AppState during delivery sees the new card.
                AppState.currentCard = new CardModel();
                PreferencesUtil.putCard(AppState.currentCard);
                EventBus.getDefault().post(AppState.currentCard);
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<CardModel> response) {
                // A reply without success or without a card body takes the same reset path as a
                // network error.
                if (response.isSuccess() && response.getObj() != null) {
                    AppState.currentCard = response.getObj();
                    PreferencesUtil.putCard(AppState.currentCard);
                    EventBus.getDefault().post(AppState.currentCard);
                } else {
                    AppState.currentCard = new CardModel();
                    PreferencesUtil.putCard(AppState.currentCard);
                    EventBus.getDefault().post(AppState.currentCard);
                }
                // onFinish is reached only through onResult; a failed request ends in onError
                // instead.
                mView.onFinish();
            }
        });
    }

    public void verifyAuthCode(AuthCode code) {
        mView.showProgress();
        addSubscription(mApiService.verifyAuthCode(code), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                // When the success flag is not set, the only visible effect is the hidden spinner:
                // no toast or view callback follows.
                if (response.isSuccess()) {
                    ToastBuilder.showShort(response.getMsg());
                    mView.showResult(response);
                }
            }
        });
    }
}
