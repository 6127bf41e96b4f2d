/*
 * Uploads one image file through CommonApi as an image-type media upload and reports the outcome
 * to a ReminderView2, with progress shown while it runs.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.view.ReminderView2;
import com.calderio.mixcode.utils.Constant;

/**
 * 图片上传
 */
public class ImageUploadPresenter extends BasePresenter<ReminderView2> {

    public ImageUploadPresenter(ReminderView2 view) {
        super(view);
    }

    public void uploadImage(final String image, final int postion) {
        mView.showProgress("图片上传中...");
        CommonApi.uploadMedia(image, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // The failure text is wrapped in a ResponeThrowable so the view handles it through
                // the same onError it uses for API errors.
                mView.onError(new ExceptionHandle.ResponeThrowable(msg));
            }

            @Override
            public void onSuccess(BaseFileModel baseFileModel, int index) {
                mView.hideProgress();
                // The caller's postion is passed back instead of the callback's index, so the
                // result is matched to the slot that started the upload.
                mView.showFileResult(baseFileModel, postion);
            }
        });
    }
}
