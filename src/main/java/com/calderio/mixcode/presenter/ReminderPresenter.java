/*
 * Generic base presenter that loads reminder notices for any view implementing ReminderNoticeView;
 * AlarmPresenter extends it. Each request filters by type with status fixed at 1, adds a domain id
 * only when one is given, and returns the notice object together with the requested type.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.ReminderNoticeView;
import com.calderio.mixcode.ui.model.ReminderModel;

import java.util.HashMap;

public class ReminderPresenter<T extends ReminderNoticeView> extends BasePresenter<T> {
    public ReminderPresenter(T view) {
        super(view);
    }

    public void loadReminders(String type, String userCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("status", "1");
        // A null or empty userCode leaves out the domainId key entirely rather than sending an
        // empty value.
        if (!TextUtils.isEmpty(userCode)) {
            params.put("domainId", userCode);
        }
        addSubscription(mApiService.getReminderByMap(params),
                new BaseSubscriber<BaseModel<ReminderModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<ReminderModel> reminderModel) {
                        // type is passed back with the result, so a view that requests several
                        // reminder types can tell the responses apart.
                        mView.showReminderNotice(reminderModel.getObj(), type);
                    }
                });
    }

}
