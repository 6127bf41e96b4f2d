/*
 * Generic presenter base that uploads one image file through RetorfitUtils.updateFiles and reports
 * the result to any view implementing BasePhotoView; subclasses inherit uploadImg along with
 * BasePresenter's behavior.
 */
package com.calderio.mixcode.ui.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.ui.iview.BasePhotoView;
import com.calderio.mixcode.utils.ToastBuilder;

public class BasePhotoPresenter<V extends BasePhotoView> extends BasePresenter<V> {


    public BasePhotoPresenter(V mView) {
        super(mView);
    }

    /**
     * mark is not sent with the upload; it is passed back unchanged to onUpdateFileSuccess so the
     * caller can match the result to its request.
     */
    public void uploadImg(String filePath, int mark) {
        mView.showProgress("图片上传中...");
        RetorfitUtils.updateFiles(filePath, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String info) {
                mView.hideProgress();
                mView.onError(new ExceptionHandle.ResponeThrowable(info));
                ToastBuilder.showShortError(info);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int step) {
                LogUtils.v(model.toString());
                mView.hideProgress();
                // A success callback with null or empty data is treated like a failure and only
                // shows the message as an error toast.
                if (model.getData() != null && !model.getData().isEmpty()) {
                    mView.onUpdateFileSuccess(model, mark);
                } else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });

    }


}
