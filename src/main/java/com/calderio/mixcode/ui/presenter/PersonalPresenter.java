/*
 * Updates user profile fields and uploads an image file. The profile update goes through
 * addSubscription. The image upload goes through RetorfitUtils.updateFiles with a listener, and
 * its outcome is reported back to the view.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.OnUpdateFileBackListener;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.ui.iview.IPersonalView;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;

public class PersonalPresenter extends BasePresenter<IPersonalView> {

    public PersonalPresenter(IPersonalView view) {
        super(view);
    }

    /**
     * Only the map is sent. type and value are passed back to updateSuccess so the view can tell
     * which field changed and show its new value.
     */
    public void updateUser(HashMap<String, String > map, final int type, final String value) {
        mView.showProgress();
        addSubscription(mApiService.updateUser(map), new BaseSubscriber<BaseModel<CardUserInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Unlike onResult, this path does not call hideProgress, so the view's onError
                // must deal with the spinner.
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<CardUserInfo> response) {
                mView.hideProgress();
                // A delivered result can still carry a failure flag. In that case the server
                // message is toasted and updateSuccess is not called.
                if (response.isSuccess()) {
                    mView.updateSuccess(type, value);
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }

    public void uploadImg(String path) {
        mView.showProgress("图片上传中...");
        // This upload does not go through addSubscription. Its outcome arrives through the
        // listener callbacks below.
        RetorfitUtils.updateFiles(path, 1, new OnUpdateFileBackListener() {

            @Override
            public void onFailure(String msg) {
                mView.hideProgress();
                // onError is called with null here, so the view's onError must accept a null
                // throwable.
                mView.onError(null);
                ToastBuilder.showShortError(msg);
            }

            @Override
            public void onUpdateFileSuccess(BaseFileModel baseFileModel, int type) {
                mView.hideProgress();
                mView.onUpdateFileSuccess(baseFileModel);
            }
        });
    }
}
