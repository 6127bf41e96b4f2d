/*
 * Handles a successful city and domain reply by recording the chosen bean's id and name in
 * AppState, then saving the returned token both in preferences and in AppState. It then posts the
 * bean and the card resources over EventBus, and asks the activity to reload cards when the saved
 * user has a mobile number.
 */
package com.calderio.mixcode.ui.home;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;

class CityDomainSubscriber extends BaseSubscriber<BaseModel> {

    final CityAndDoMainActivity activity;
    final CityAndDomainBean bean;

    CityDomainSubscriber(CityAndDoMainActivity activity, CityAndDomainBean bean) {

        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable t) {
        t.printStackTrace();
    }

    @Override
    public void onResult(BaseModel baseModel) {

        AppState.pageIndex = bean.t.getId();
        AppState.pendingPayload = bean.t.getName();

        PreferencesUtil.putString("token", baseModel.getObj().toString());
        AppState.token = baseModel.getObj().toString();
        EventBus.getDefault().post(bean);
        EventBus.getDefault().post(AppState.cardResources);

        // A null or empty mobile skips only the card reload, because the state, the token and both
        // events are already handled above.
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            return;
        }

        activity.loadCard();

    }
}
