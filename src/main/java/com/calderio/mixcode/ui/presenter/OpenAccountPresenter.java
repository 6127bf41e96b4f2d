/*
 * Presenter for the account-opening flow: it submits an application, checks an existing one,
 * uploads a single image and fetches the application notice by type. Each call reports back
 * through the view. The submit call decides success itself from the response flag. The status
 * check leaves that judgment to the view by handing it the raw response.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.json.Type;
import com.calderio.mixcode.ui.iview.IOpenAccountView;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class OpenAccountPresenter extends BasePresenter<IOpenAccountView> {

    public OpenAccountPresenter(IOpenAccountView view) {
        super(view);
    }

    /**
     * 开户申请
     */
    public void openAccount(OpenAccount parameter) {
        mView.showProgress();
        // The raw BaseModel type is enough here because only isSuccess and getMsg are read.
        addSubscription(mApiService.openAccount(parameter)
                , new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onResult(BaseModel response) {
                        mView.hideProgress();
                        // On success the server message is shown as a plain toast before
                        // onSuccess; on failure it is shown as an error toast and the view gets no
                        // callback, so the screen stays as it was.
                        if (response.isSuccess()) {
                            ToastBuilder.showShort(response.getMsg());
                            mView.onSuccess();
                        } else {
                            ToastBuilder.showShortError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.hideProgress();
                        mView.onError(e);
                    }
                });
    }


    /**
     * 检查开户申请
     */
    public void openAccountStatus(final OpenAccount parameter) {
        mView.showProgress();
        // parameter is final so the subscriber can hand the same request object back with the
        // response, letting the view act on the values it checked.
        addSubscription(mApiService.openAccountStatus(parameter)
                , new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onResult(BaseModel response) {
                        mView.hideProgress();
                        mView.openAccountStatus(response,parameter);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.hideProgress();
                        mView.onError(e);
                    }
                });
    }

    /**
     * 上传单个文件
     */
    public void uploadImg(String path, final int idFace) {
        mView.showProgress("图片上传中...");
        // Unlike the multi-person upload, empty data is not filtered here: every success callback
        // reaches the view with idFace unchanged, and the listener's secondId is dropped.
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int secondId) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(model, idFace);
            }
        });
    }

    /**
     * 申请须知
     */
    public void getReminder(int type) {
        Type parameter = new Type();
        // The type is sent as its decimal string, e.g. 2 becomes "2"; no progress dialog is shown,
        // so neither callback hides one.
        parameter.setType(String.valueOf(type));
        addSubscription(mApiService.getReminder(parameter)
                , new BaseSubscriber<BaseModel<ReminderModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(final BaseModel<ReminderModel> response) {
                        mView.getReminder(response.getObj());
                    }
                });
    }

}
