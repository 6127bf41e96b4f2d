/*
 * Loads and saves self-check information and fetches a reminder text for a given type, passing
 * each result to the view. getCheckInfo subscribes directly on RetrofitManager's API service with
 * the default schedulers. saveCheckInfo and getReminder go through addSubscription.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.RetrofitManager;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.ui.iview.ISelfCheckView;
import com.calderio.mixcode.ui.model.SelfCheckModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;

public class SelfCheckPresenter extends BasePhotoPresenter<ISelfCheckView> {

    public SelfCheckPresenter(ISelfCheckView view) {
        super(view);
    }

    public void getCheckInfo() {
        mView.showProgress();
        // The subscription is made directly rather than through addSubscription, so it is not
        // registered the way this presenter's other requests are.
        RetrofitManager.getApiService().getCheckInfo()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<SelfCheckModel>>() {
                    @Override
                    public void onResult(BaseModel<SelfCheckModel> response) {
                        mView.hideProgress();
                        mView.getCheckInfo(response.getObj());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Errors hide progress, print the stack trace and notify the view,
                        // here and in saveCheckInfo.
                        mView.hideProgress();
                        throwable.printStackTrace();
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * 保存自查信息
     */
    public void saveCheckInfo(SelfCheckJson selfCheckJson) {
        mView.showProgress("正在提交");
        // A result is treated as success when its success flag is set; else its message is shown.
        addSubscription(mApiService.saveCheckInfo(selfCheckJson), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                if (response.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(response.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                throwable.printStackTrace();
                mView.onError(throwable);
            }
        });
    }

    /**
     * 获取温馨提示
     */
    public void getReminder(String type) {
        // The type comes from the caller, while status is always "1". No progress is shown or
        // hidden for this request.
        Reminder reminder = new Reminder();
        reminder.setType(type);
        reminder.setStatus("1");
        addSubscription(mApiService.getReminder(reminder), new BaseSubscriber<BaseModel<WarmPromptBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<WarmPromptBean> response) {
                // Only getObj() is passed to the view. The success flag is not checked here.
                mView.getReminder(response.getObj());
            }
        });
    }
}
