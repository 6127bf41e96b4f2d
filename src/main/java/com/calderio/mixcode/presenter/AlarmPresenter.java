/*
 * Fetches alarm records for one alarm family and logs the user out, passing each result to an
 * AlarmListView. It extends ReminderPresenter, so the same view can also receive reminder notices
 * through the inherited loadReminders. Both requests go through addSubscription, and a
 * BaseSubscriber's onError and onResult callbacks drive the view. On logout it also stores any
 * returned token in preferences and AppState, posts a ReloadBean on the default EventBus, and
 * clears the stored login status before telling the view it succeeded.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.AlarmListView;
import com.calderio.mixcode.ui.mall.bean.ReloadBean;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmRecordModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AlarmPresenter extends ReminderPresenter<AlarmListView> {
    public AlarmPresenter(AlarmListView view) {
        super(view);
    }

    /**
     * Paging is fixed: page 1 is requested with rows set to 100, and there is no parameter for
     * asking for later pages.
     */
    public void loadAlarmRecords(String alarmFamilyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("rows", "100");
        params.put("alarmFamilyId", alarmFamilyId);
        addSubscription(mApiService.getAlarmRecords(params),
                new BaseSubscriber<BaseModel<AlarmRecordModel<AlarmModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<AlarmRecordModel<AlarmModel>> model) {
                        mView.hideProgress();
                        // getObj().getRecords() is read without a null check, so the response must
                        // carry an object whenever onResult is reached.
                        mView.showAlarmList(model.getObj().getRecords());
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        mView.showProgress("退出登录中");
        // The progress message shown just above stays up until one of the two callbacks hides it,
        // whichever path the call takes.
        addSubscription(mApiService.logout(),
                new BaseSubscriber<BaseModel<LoginModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.hideProgress();
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<LoginModel> loginModel) {
                        mView.hideProgress();
                        // The view's onSuccess is reached only when the response reports success
                        // and carries a non-null object; any other response just hides the
                        // progress indicator.
                        if (loginModel.isSuccess()) {
                            if (loginModel.getObj() != null) {
                                LoginModel data = loginModel.getObj();
                                // A returned token replaces the stored one in preferences and in
                                // AppState, keeping the two in step. A null token leaves both
                                // unchanged.
                                if (data.getToken() != null) {
                                    PreferencesUtil.putString("token", data.getToken());
                                    AppState.token = data.getToken();
                                }
                                // The event goes out before the login status is cleared and before
                                // the view is told, so other EventBus subscribers learn of the
                                // logout in the same pass.
                                EventBus.getDefault().post(new ReloadBean(true));
                                PreferencesUtil.cleanLoginStatus(true);
                                mView.onSuccess();
                            }
                        }
                    }
                });
    }

}
