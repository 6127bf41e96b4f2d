/*
 * Fetches self-check details, submits a filled-in self-check, and loads a warm prompt, reporting
 * each to a SelfCheckView. Because it extends BaseUploadPresenter, the same view also receives
 * image uploads through the inherited uploadImage. Progress wraps the fetch and the submit, and
 * both print the error's stack trace before passing it on.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.view.SelfCheckView;
import com.calderio.mixcode.ui.model.SelfCheckModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;

public class SelfCheckPresenter extends BaseUploadPresenter<SelfCheckView> {

    public SelfCheckPresenter(SelfCheckView view) {
        super(view);
    }

    /**
     * 查询自检基本信息
     */
    public void loadSelfCheck() {
        mView.showProgress();
        // This call goes through ApiClient directly instead of addSubscription. On error it
        // hides progress, prints the trace and passes the error to the view.
        ApiClient.getService().getSelfCheckInfo().compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<SelfCheckModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        mView.hideProgress();
                        ex.printStackTrace();
                        mView.onError(ex);
                    }

                    @Override
                    public void onResult(BaseModel<SelfCheckModel> baseModel) {
                        mView.hideProgress();
                        // Only the payload is handed over; isSuccess is not checked here.
                        mView.showSelfCheck(baseModel.getObj());
                    }
                });
    }

    /**
     * 提交自检信息
     *
     * @param json
     */
    public void submitSelfCheck(SelfCheckJson json) {
        // The json body is sent as given, with no local checks before the request.
        mView.showProgress("正在提交");
        // The response payload is typed as Object because only its success flag and message are
        // used.
        addSubscription(mApiService.submitSelfCheck(json), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                ex.printStackTrace();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> baseModel) {
                mView.hideProgress();
                // onSuccess runs only when isSuccess reports so; a refusal shows its message.
                if (baseModel.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

    /**
     * Requests the reminder of the given type with status fixed to 1. No progress is shown for
     * this call.
     */
    public  void loadWarmPrompt(String type){
        Reminder reminder =new Reminder();
        reminder.setType(type);
        reminder.setStatus("1");
        addSubscription(mApiService.getReminder(reminder), new BaseSubscriber<BaseModel<WarmPromptBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<WarmPromptBean> baseModel) {
                // The view receives the payload without a success check.
                mView.showWarmPrompt(baseModel.getObj());
            }
        });
    }
}
