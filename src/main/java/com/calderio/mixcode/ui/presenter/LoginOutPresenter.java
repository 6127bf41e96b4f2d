/*
 * Signs the user out with one service request. When the response succeeds and carries a token, the
 * stored session values are overwritten and that token becomes the global one.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.ILoginOutView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.PreferencesUtil;

public class LoginOutPresenter extends BasePresenter<ILoginOutView> {
    public LoginOutPresenter(ILoginOutView view) {
        super(view);
    }

    /**
     * 退出登录
     */
    public void logOUt() {
        mView.showProgress("\u9000\u51fa\u767b\u5f55\u4e2d");
        addSubscription(mApiService.logOUt(), new BaseSubscriber<BaseModel<LoginModel>>() {
            @Override
            public void onResult(BaseModel<LoginModel> response) {
                mView.hideProgress();
                // A failed response or empty body only hides progress; the view hears neither
                // success nor error.
                if (response.isSuccess() && response.getObj() != null) {
                    LoginModel loginModel = response.getObj();
                    // The returned token replaces the stored one rather than being cleared, and
                    // "user_name", "user_name_secret" and "user_id" are blanked;
                    // GlobalConfig.TOKEN is updated too, so requests after logout use the new
                    // token.
                    if (loginModel.getToken() != null) {
                        PreferencesUtil.putString("token", loginModel.getToken());
                        PreferencesUtil.putString("user_name", "");
                        PreferencesUtil.putString("user_name_secret", "");
                        PreferencesUtil.putString("user_id", "");
                        GlobalConfig.TOKEN = loginModel.getToken();
                        //清除登陆状态
                        PreferencesUtil.cleanLoginStatus(true);
                    }
                    // onSuccess fires for any successful response with a body, even when it has no
                    // token and the stored values stay as they were.
                    mView.onSuccess();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }
}
