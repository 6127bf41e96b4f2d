/*
 * Submits or updates an account-opening application and loads a reminder text for a ReminderView2.
 * Each method subscribes to one API request. Submit and update show progress and hide it in both
 * callbacks, while loadReminder shows none.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.json.Type;
import com.calderio.mixcode.view.ReminderView2;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class OpenAccountPresenter extends BasePresenter<ReminderView2> {

    public OpenAccountPresenter(ReminderView2 view) {
        super(view);
    }

    public void submitOpenAccount(OpenAccount parameter) {
        mView.showProgress();
        addSubscription(mApiService.submitOpenAccount(parameter), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                // Success shows the server message as a toast and notifies the view; failure shows
                // the same message as an error toast.
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }

    public void updateOpenAccount(OpenAccount parameter) {
        mView.showProgress();
        addSubscription(mApiService.updateOpenAccount(parameter), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onNext(BaseModel model) {
                onResult(model);
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                // The view gets the original request parameter along with the response.
                mView.showOpenAccountResult(model,parameter);
            }
        });
    }

    public void loadReminder(int reminderType) {
        Type type = new Type();
        // The int type is sent as its decimal string, for example 2 becomes "2".
        type.setType(String.valueOf(reminderType));
        addSubscription(mApiService.getReminder(type), new BaseSubscriber<BaseModel<ReminderModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<ReminderModel> model) {
                // No progress is shown or hidden on this path.
                mView.showReminder(model.getObj());
            }
        });
    }
}
