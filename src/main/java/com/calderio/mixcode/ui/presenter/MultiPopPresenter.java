/*
 * Presenter for the multi-person confirmation screen: it uploads a photo, submits the confirmation
 * application and queries its status. Each outcome is reported back to the view it was built with.
 * The upload goes through a file-upload listener. The other two calls are subscriptions registered
 * with addSubscription from BasePresenter, so every view call happens inside those asynchronous
 * callbacks.
 */
package com.calderio.mixcode.ui.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.ui.iview.IMultiPopView;
import com.calderio.mixcode.ui.model.MorePopulationData;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class MultiPopPresenter extends BasePresenter<IMultiPopView> {
    public MultiPopPresenter(IMultiPopView view) {
        super(view);
    }

    /**
     * 上传单个文件
     */
    public void uploadImg(String path, final int idFace) {
        mView.showProgress("图片上传中...");
        // The listener's secondId is ignored; idFace is captured from the argument and handed back
        // unchanged, so the caller can tell which of its uploads finished.
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {
            @Override
            public void onFailure(String message) {
                mView.hideProgress();
                // The view gets null here instead of an exception, so its onError must accept a
                // null argument; the failure text reaches the user only through the toast.
                mView.onError(null);
                ToastBuilder.showShortError(message);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel model, int secondId) {
                mView.hideProgress();
                LogUtils.v(model.toString());
                // A response with null or empty data counts as a failed upload: the view is not
                // called and only the server message is toasted, so a view waiting for
                // onUpdateFileSuccess never gets it.
                if (model.getData() != null && !model.getData().isEmpty()) {
                    mView.onUpdateFileSuccess(model, idFace);
                } else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }

    /**
     * 多人口确认申请
     */
    public void morePopulationAffirmApply(MorePopulationData parameter) {
        mView.showProgress();
        addSubscription(mApiService.morePopulationAffirmApply(parameter)
                , new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // getBusyToken runs before the view hears about the error, and the
                        // progress dialog is hidden last.
                        RetorfitUtils.getBusyToken();
                        mView.onError(e);
                        mView.hideProgress();
                    }

                    @Override
                    public void onResult(BaseModel<List<ResourceModel>> response) {
                        mView.hideProgress();
                        // Only the success flag is read: a refused application shows its message.
                        if (response.isSuccess()) {
                            mView.onSuccess();
                        } else {
                            ToastBuilder.showShortWarning(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 多人口确认申请状态
     */
    public void morePopulationAffirmApplyStatus(String consNo) {
        // No progress dialog is shown for this query, so neither callback hides one.
        ConsNo parameter = new ConsNo();
        parameter.setConsNo(consNo);
        addSubscription(mApiService.morePopulationAffirmApplyStatus(parameter)
                , new BaseSubscriber<BaseModel<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(BaseModel<Boolean> response) {
                        // onSuccess is called before the status is delivered and whatever the
                        // response reports; the Boolean from getObj is passed on unchecked.
                        mView.onSuccess();
                        mView.onMorePopulationAffirmApplyStatus(response.getObj());
                    }
                });
    }

}
