/*
 * Queries gas cards, binds a card to the account and finds the user's frequently used card,
 * reporting to a GasQueryView. queryCards and bindCard drive the progress indicator.
 * loadOftenCards runs without progress and publishes its result through shared state rather than
 * the view: it writes AppState.currentCard and posts the card on the default EventBus.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.QueryCard;
import com.calderio.mixcode.view.GasQueryView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.GasQueryModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardPresenter extends BasePresenter<GasQueryView> {

    public CardPresenter(GasQueryView view) {
        super(view);
    }

    /**
     * The QueryCard is sent unchanged, and the list from getObj goes straight to showGasList, null
     * included.
     */
    public void queryCards(QueryCard card) {
        mView.showProgress();
        addSubscription(mApiService.queryGas(card),
                new BaseSubscriber<BaseModel<List<GasQueryModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<List<GasQueryModel>> model) {
                        mView.hideProgress();
                        mView.showGasList(model.getObj());
                    }
                });
    }

    /**
     * position is never sent to the server. It is captured only so the view knows which row to
     * update once binding succeeds, while userId travels as the ConsNo value.
     */
    public void bindCard(String userId, int position) {
        mView.showProgress("绑定卡号");
        ConsNo request = new ConsNo();
        request.setConsNo(userId);
        addSubscription(mApiService.bindCard(request),
                new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On failure only the progress indicator is hidden. The view gets no error
                        // callback, and showGasCount is not called.
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(BaseModel model) {
                        mView.hideProgress();
                        // An unsuccessful response only hides progress.
                        if (model.isSuccess()) {
                            mView.showGasCount(position);
                        }
                    }
                });
    }

    public void loadOftenCards(){
        addSubscription(mApiService.getCardList(),
                new BaseSubscriber<BaseModel<List<CardShowModel<CardModel>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<List<CardShowModel<CardModel>>> model) {
                        // Every group's datas list is walked in order, so every card with isOften
                        // equal to 1 is handled, not just the first.
                        if(model.isSuccess()){
                            for (CardShowModel<CardModel> group : model.getObj())
                            for (CardModel cardModel : group.getDatas()) {
                                // If several cards are flagged, each is posted and
                                // AppState.currentCard ends up holding the last one. For example,
                                // flagged cards A then B post A, then B, and leave B current. If
                                // none is flagged, currentCard keeps its previous value.
                                if(cardModel.getIsOften()==1){
                                    AppState.currentCard = cardModel;
                                    // The CardModel itself is the event, so any EventBus
                                    // subscriber for that type receives the newly chosen card.
                                    EventBus.getDefault().post(cardModel);
                                }
                            }
                        }
                    }
                });
    }
}
