/*
 * Logs the user out through the API and, when the reply carries a token, stores it as the current
 * token and blanks the saved user name, phone secret and user id. Progress is shown at the start
 * and hidden in onResult. The view's onSuccess runs only for a successful reply with a non-null
 * object, and failures go to onError.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.BlankView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.PreferencesUtil;

public class LogoutPresenter extends BasePresenter<BlankView> {
    public LogoutPresenter(BlankView view) {
        super(view);
    }

    public void logout() {
        mView.showProgress("退出登录中");
        addSubscription(mApiService.logout(),
                new BaseSubscriber<BaseModel<LoginModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mView.onError(e);
                    }

                    @Override
                    public void onResult(BaseModel<LoginModel> t) {
                        mView.hideProgress();
                        // An unsuccessful reply, or one without an object, returns quietly after
                        // progress is hidden, with no callback to the view.
                        if (!t.isSuccess()) {
                            return;
                        }
                        if (t.getObj() == null) {
                            return;
                        }
                        LoginModel loginModel = t.getObj();
                        // The token in the logout reply replaces the stored one and is the signal
                        // to clear login status. Without a token, nothing local is cleared, yet
                        // onSuccess still runs.
                        if (loginModel.getToken() != null) {
                            PreferencesUtil.putString("token", loginModel.getToken());
                            PreferencesUtil.putString("user_name", "");
                            PreferencesUtil.putString("user_name_secret", "");
                            PreferencesUtil.putString("user_id", "");
                            AppState.token = loginModel.getToken();
                            PreferencesUtil.cleanLoginStatus(true);
                        }
                        mView.onSuccess();
                    }
                });
    }
}
