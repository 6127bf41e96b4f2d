/*
 * Queries gas cards, binds a card by consNo and loads the user's card list for an IGasQueryView.
 * getCarData also sets GlobalConfig.GAS_CARD and posts the card on the default EventBus. Code that
 * reads GlobalConfig.GAS_CARD afterwards, such as FeeDetailPresenter.stepFee, then sees that card.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.QueryCard;
import com.calderio.mixcode.ui.iview.IGasQueryView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.GasQueryModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GasQueryPresenter extends BasePresenter<IGasQueryView> {
    public GasQueryPresenter(IGasQueryView view) {
        super(view);
    }

    /**
     * 查询卡号
     *
     * @param queryCard
     */
    public void queryCards(QueryCard queryCard) {
        mView.showProgress();
        addSubscription(mApiService.queryCards(queryCard), new BaseSubscriber<BaseModel<List<GasQueryModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<GasQueryModel>> model) {
                // The obj list goes to the view without a success check.
                mView.hideProgress();
                mView.getGasQuery(model.getObj());
            }
        });
    }


    /**
     * position is not sent to the server. It is handed back to bindCardSuccess so the view knows
     * which row was bound. A failed request only hides progress and sends no message to the view.
     */
    public void bindCard(String consNo,int position) {
        mView.showProgress("绑定卡号");
        ConsNo obj = new ConsNo();
        obj.setConsNo(consNo);
        addSubscription(mApiService.bindCard(obj), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.bindCardSuccess(position);
                }
            }
        });
    }


    public void getCarData() {

        addSubscription(mApiService.getCarData(), new BaseSubscriber<BaseModel<List<CardModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<List<CardModel>> model) {
                // Every card whose isOften equals 1 is stored and posted, in list order. If
                // several cards match, each one is posted and the last one stays in
                // GlobalConfig.GAS_CARD. If none match, the previous value is kept.
                if (model.isSuccess()) {
                    for (CardModel driven:model.getObj()){
                        if (driven.getIsOften() == 1){
                            GlobalConfig.GAS_CARD = driven;
                            EventBus.getDefault().post(driven);

                        }
                    }
                }
            }
        });
    }

}
