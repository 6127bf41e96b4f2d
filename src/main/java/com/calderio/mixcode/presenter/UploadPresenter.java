/*
 * Handles image uploads, population form submission and account-number checks for an
 * ImageUploadView. Uploads go through CommonApi with a callback rather than the base presenter's
 * subscription. pos is carried from the call into the result so the view knows which slot the
 * image belongs to. The other two requests subscribe to mApiService and report through the view.
 */
package com.calderio.mixcode.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.view.ImageUploadView;
import com.calderio.mixcode.ui.model.MorePopulationData;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class UploadPresenter extends BasePresenter<ImageUploadView> {
    public UploadPresenter(ImageUploadView mView) {
        super(mView);
    }

    public void uploadImage(String path, final int pos) {
        mView.showProgress("图片上传中...");

        //上传图片
        CommonApi.uploadMedia(path, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onFailure(String s) {
                mView.hideProgress();
                // onError gets null here because the failure arrives as a message, which is shown
                // as a toast instead.
                mView.onError(null);
                ToastBuilder.showShortError(s);
            }

            @Override
            public void onSuccess(BaseFileModel fileModel, int code) {
                mView.hideProgress();
                LogUtils.v(fileModel.toString());
                if (fileModel.getData() == null || fileModel.getData().isEmpty()) {
                    ToastBuilder.showShortError(fileModel.getMsg());
                } else {
                    mView.showUploadResult(fileModel, pos);
                }
            }

        });
    }

    public void submitPopulation(MorePopulationData morePopulationData) {

        mView.showProgress();

        // Only the success flag is read: a refused application shows its message.
        addSubscription(mApiService.submitMorePopulation(morePopulationData), new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Any error first refreshes the busy token through CommonApi, then notifies the
                // view and hides progress.
                CommonApi.refreshBusyToken();
                mView.onError(responeThrowable);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<List<ResourceModel>> baseBean) {
                mView.hideProgress();
                if (baseBean.isSuccess()) {
                    mView.onSuccess();
                } else {
                    ToastBuilder.showShortWarning(baseBean.getMsg());
                }
            }
        });
    }

    public void verifyConsNo(final String consNo) {
        ConsNo bean = new ConsNo();
        bean.setConsNo(consNo);

        addSubscription(mApiService.checkConsNo(bean), new BaseSubscriber<BaseModel<Boolean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mView.onError(responeThrowable);
            }

            @Override
            public void onResult(BaseModel<Boolean> baseBean) {
                // onSuccess fires for every reply, then the Boolean obj, which may be null, goes
                // to showSaveResult. Progress is neither shown nor hidden by this request.
                mView.onSuccess();
                mView.showSaveResult(baseBean.getObj());
            }
        });
    }
}
