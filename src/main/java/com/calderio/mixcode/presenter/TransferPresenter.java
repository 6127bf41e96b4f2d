/*
 * Handles a transfer-and-rename application for a BusinessApplyView: submitting the form, loading
 * the account's application status, uploading images and loading a self-read record. Network calls
 * go through addSubscription, except image upload, which uses CommonApi.uploadMedia with its own
 * callback. Each result reaches the view through its own callback. The index argument lets an
 * uploaded image be matched to the slot that asked for it. The self-read endpoint is chosen by the
 * static Constant.CisIsQj flag, read at call time.
 */
package com.calderio.mixcode.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.view.BusinessApplyView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;

public class TransferPresenter extends BasePresenter<BusinessApplyView> {

    public TransferPresenter(BusinessApplyView mView) {
        super(mView);
    }


    /**
     * 过户更名申请提交
     */
    public void submitTransferRename(TransferRenamEntity commonProcessApply) {
        mView.showProgress();
        // The reply is not inspected; any result that reaches onResult is reported through
        // onSuccess.
        addSubscription(mApiService.submitTransferRename(commonProcessApply), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // The error is reported to the view before the indicator is hidden.
                mView.onError(ex);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }

    public void loadBusinessApplyStatus(String consNo) {
        // The map allows Object values, though only the account number string is put in.
        HashMap<String, Object> params = new HashMap<>();
        params.put("consNo", consNo);
        // No progress indicator is shown for this status request.
        addSubscription(mApiService.getBusinessApplyStatus(params), new BaseSubscriber<BaseModel<BusinessApplyStatus>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BusinessApplyStatus> response) {
                mView.showApplyStatus(response.getObj());
            }
        });

    }

    /**
     * 上传图片
     */
    public void uploadImage(String filePath, int index) {
        mView.showProgress("图片上传中...");
        // The progress text is fixed, and the file type sent is Constant.IMG_TYPE.
        CommonApi.uploadMedia(filePath, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onSuccess(BaseFileModel result, int requestCode) {
                // The whole result is logged through its toString before it is handled.
                LogUtils.d(result.toString());
                mView.hideProgress();
                // A null or empty data field counts as a failed upload: the server's message is
                // shown and showApplyFile is not called.
                if (result.getData() == null || result.getData().isEmpty()) {
                    ToastBuilder.showShortError(result.getMsg());
                    return;
                }
                // index is passed back unchanged; for example, an upload started for slot 2
                // reports slot 2.
                mView.showApplyFile(result, index);
            }

            @Override
            public void onFailure(String error) {
                mView.hideProgress();
                // null is passed because this failure carries only a text, not an
                // ExceptionHandle.ResponeThrowable.
                mView.onError(null);
                ToastBuilder.showShortError(error);
            }
        });
    }

    public void loadSelfRead(String consNo) {
        ConsNo no = new ConsNo();
        no.setConsNo(consNo);
        // The flag picks the endpoint. Both branches send the same ConsNo body and handle the
        // reply the same way.
        if (!Constant.CisIsQj) {
            addSubscription(mApiService.getSelfRead(no), new BaseSubscriber<BaseModel<SelfReadModel>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    mView.onError(ex);
                }

                @Override
                public void onResult(BaseModel<SelfReadModel> response) {
                    // This method shows no progress itself, but it hides the indicator when the
                    // reply arrives.
                    mView.hideProgress();
                    mView.showApplyRead(response.getObj());
                }
            });
        } else {
            addSubscription(mApiService.getQjSelfRead(no), new BaseSubscriber<BaseModel<SelfReadModel>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    mView.onError(ex);
                }

                @Override
                public void onResult(BaseModel<SelfReadModel> response) {
                    mView.hideProgress();
                    mView.showApplyRead(response.getObj());
                }
            });
        }


    }
}
