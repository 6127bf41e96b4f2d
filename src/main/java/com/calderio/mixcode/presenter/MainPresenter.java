/*
 * Loads the home screen's data: a resource block by code, the user's current card, a stop-time
 * dictionary, recommendations, and the header info for that card, each reported to a HomeView.
 * loadCard is the only method here that writes shared state. It stores the card in
 * AppState.currentCard, saves it with PreferencesUtil and posts it on the default EventBus.
 * loadUserTopInfo reads that card, so it sends a request only once a card with a number is in
 * AppState.
 */
package com.calderio.mixcode.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.DictBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.DictBody;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.view.HomeView;
import com.calderio.mixcode.ui.mall.util.ApiClient;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.MainModel;
import com.calderio.mixcode.ui.model.UserTopInfoModel;
import com.calderio.mixcode.ui.model.homeRecommond;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.TransformUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<HomeView> {

    public MainPresenter(HomeView view) {
        super(view);
    }

    /**
     * 加载资源
     *
     * @param resCode 资源code
     */
    public void loadMainResource(String resCode) {
        ResourceDomain body = new ResourceDomain();
        body.setResCode(resCode);
        addSubscription(mApiService.getMainResource(body), new BaseSubscriber<BaseModel<MainModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // Both callbacks log under the PBPB tag before passing on the error or the whole
                // BaseModel.
                Log.e("PBPB", "getMainresource失败");
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<MainModel> baseModel) {
                Log.e("PBPB", "getMainresource成功");
                mView.showMain(baseModel);
            }
        });
    }

    public void loadCard() {
        addSubscription(mApiService.getCard(), new BaseSubscriber<BaseModel<CardModel>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // A failure still publishes a state. The current card becomes an empty CardModel,
                // which is saved and posted, so listeners learn there is no card instead of
                // keeping the previous one.
                AppState.currentCard=new CardModel();
                PreferencesUtil.putCard(AppState.currentCard);
                EventBus.getDefault().post(AppState.currentCard);
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<CardModel> baseModel) {
                // Refusal and a missing object are handled like a network failure, except that the
                // view's onError is not called. In every outcome exactly one card object is
                // stored, saved and posted.
                if (!baseModel.isSuccess() || baseModel.getObj() == null ) {
                    AppState.currentCard=new CardModel();
                    PreferencesUtil.putCard(AppState.currentCard);
                    EventBus.getDefault().post(AppState.currentCard);
                } else {
                    AppState.currentCard = baseModel.getObj();
                    PreferencesUtil.putCard(AppState.currentCard);
                    EventBus.getDefault().post(AppState.currentCard);
                }
            }
        });
    }

    /**
     * 暂停时间字典
     */
    public void loadDictionary() {
        DictBody body = new DictBody();
        body.setDictGroup("stop_time");
        body.setDomainId("2");
        // This request uses the mall ApiClient with a base address read from preferences under
        // request_address. It therefore adds its own scheduler transform and receives a bare list
        // instead of a BaseModel.
        String address=PreferencesUtil.getString("request_address");
        addSubscription(ApiClient.getService(address).getDictList(body)
                .compose(TransformUtils.defaultSchedulers()),
                new BaseSubscriber<List<DictBean>>() {
                       @Override
                       public void onResult(List<DictBean> list) {
                           mView.showDicts(list);
                       }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        mView.onError(ex);
                    }
                });
    }
    public void loadRecommendations() {
        addSubscription(mApiService.getHomeRecommends(new HashMap<String, Integer>()), new BaseSubscriber<BaseModel<List<homeRecommond>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<homeRecommond>> baseModel) {
                // The whole BaseModel goes to showRecommends with no success check here.
                mView.showRecommends(baseModel);
            }
        });
    }

    /**
     * 加载用户抬头信息
     */
    public void loadUserTopInfo() {
        // Returns silently, without notifying the view, when there is no current card or the card
        // has no number.
        if (ObjectUtils.isEmpty(AppState.currentCard))
            return;
        if (StringUtils.isEmpty(AppState.currentCard.getConsNo()))
            return;
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(AppState.currentCard.getConsNo());
        addSubscription(mApiService.getUserTopInfo(consNo), new BaseSubscriber<BaseModel<UserTopInfoModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<UserTopInfoModel> baseModel) {
                mView.showTopInfo(baseModel);
            }
        });
    }
}
