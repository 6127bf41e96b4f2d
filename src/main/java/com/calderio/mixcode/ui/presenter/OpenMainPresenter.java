/*
 * Presenter for the account-opening entry screen; it shares IOpenAccountView with
 * OpenAccountPresenter but offers only the image upload and the notice lookup.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.Type;
import com.calderio.mixcode.ui.iview.IOpenAccountView;
import com.calderio.mixcode.ui.model.ReminderModel;

public class OpenMainPresenter extends BasePresenter<IOpenAccountView> {

    public  OpenMainPresenter(IOpenAccountView view) {
        super(view);
    }

    /**
     * 上传单个文件
     */
    public void uploadImg(String path, final int idFace) {
        mView.showProgress("图片上传中...");
        // Failures are not toasted here; the message is wrapped in a ResponeThrowable so the
        // view's onError receives it and decides how to show it, whereas OpenAccountPresenter
        // passes null and toasts.
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                mView.onError(new ExceptionHandle.ResponeThrowable(message));
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int secondId) {
                mView.hideProgress();
                // Every success callback is forwarded, even with empty data, with idFace returned
                // unchanged and secondId dropped.
                mView.onUpdateFileSuccess(model, idFace);
            }
        });
    }


    /**
     * 申请须知
     */
    public void getReminder(int type) {

        Type parameter = new Type();
        // The int type becomes its decimal string, e.g. 1 becomes "1"; the notice from getObj goes
        // to the view unchecked, and no dialog is shown.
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
