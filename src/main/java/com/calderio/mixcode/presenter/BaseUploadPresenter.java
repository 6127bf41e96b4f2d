/*
 * Uploads a local image through CommonApi as an image-type media file and reports the outcome to a
 * FileUploadView. Progress is shown before the upload and hidden in both callbacks. Subclasses
 * such as SelfCheckPresenter bind V to their own view and inherit uploadImage unchanged.
 */
package com.calderio.mixcode.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.view.FileUploadView;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

public class BaseUploadPresenter<V extends FileUploadView> extends BasePresenter<V> {
    public BaseUploadPresenter(V view) {
        super(view);
    }

    /**
     * 图片上传
     * @param url
     * @param index
     */
    public void uploadImage(String url, int index) {
        mView.showProgress("图片上传中...");
        CommonApi.uploadMedia(url, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String errorMessage) {
                mView.hideProgress();
                mView.onError(new ExceptionHandle.ResponeThrowable(errorMessage));
                ToastBuilder.showShortError(errorMessage);
            }

            @Override
            public void onSuccess(BaseFileModel files, int requestCode) {
                LogUtils.d(files.toString());
                mView.hideProgress();
                // A response with null or empty data counts as a failure: the server message is
                // toasted and the view is not told. As a result, index only reaches
                // showFileUploaded when at least one file came back.
                if (files.getData() == null || files.getData().isEmpty()) {
                    ToastBuilder.showShortError(files.getMsg());
                } else
                    mView.showFileUploaded(files, index);
            }
        });
    }
}
