/*
 * Saves a card-user record and uploads an image attachment, reporting to an AttachmentView.
 * bindMeterCard sends a prepared parameter map through an addSubscription request, while
 * uploadImage goes through CommonApi.uploadMedia with an UploadCallback. Both show a progress
 * indicator first and hide it when a result arrives.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.view.AttachmentView;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;

public class CardUserPresenter extends BasePresenter<AttachmentView> {

    public CardUserPresenter(AttachmentView view) {
        super(view);
    }

    /**
     * The map is sent as given. cardPosition and userId are not sent; they are only handed back to
     * the view on success. A server-side failure shows the response message as an error toast.
     */
    public void bindMeterCard(HashMap<String, String> map, final int cardPosition, final String userId) {
        mView.showProgress();
        addSubscription(mApiService.saveCardUserInfo(map),
                new BaseSubscriber<BaseModel<CardUserInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // The throwable goes to the view without hideProgress being called here.
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<CardUserInfo> model) {
                        mView.hideProgress();
                        if (model.isSuccess()) {
                            mView.showAttachmentError(cardPosition,userId);
                        }else {
                            ToastBuilder.showShortError(model.getMsg());
                        }
                    }
                });
    }

    /**
     * The file at mImgPath is uploaded with the Constant.IMG_TYPE type, and the itemSize passed to
     * onSuccess is ignored.
     */
    public void uploadImage(String mImgPath){
        mView.showProgress("图片上传中...");
        CommonApi.uploadMedia(mImgPath, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // This path has no ResponeThrowable, so onError receives null and the message is
                // shown as a toast instead. The view's onError must therefore accept null.
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onSuccess(BaseFileModel baseFileModel, int itemSize) {
                mView.hideProgress();
                mView.showAttachment(baseFileModel);
            }
        });
    }
}
