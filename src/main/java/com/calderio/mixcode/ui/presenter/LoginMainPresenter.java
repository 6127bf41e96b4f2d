/*
 * Handles the sign-in screen's requests. WeChat login hands the whole response to the view, and
 * SMS code requests check the number locally before calling the service. After any SMS code result
 * or error, RetorfitUtils.getBusyToken is called.
 */
package com.calderio.mixcode.ui.presenter;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.WeChartLoginBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.ui.iview.ILoginMainView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class LoginMainPresenter extends BasePresenter<ILoginMainView> {

    public LoginMainPresenter(ILoginMainView view) {
        super(view);
    }

    public void wechatDoLogin(WeChartLoginBean weChartLoginBean) {
        mView.showProgress();
        addSubscription(mApiService.wechatDoLogin(weChartLoginBean), new BaseSubscriber<BaseModel<LoginModel>>() {
            @Override
            public void onResult(BaseModel<LoginModel> response) {
                mView.hideProgress();
                // The whole BaseModel goes to the view, so any success check happens inside
                // WechatDoLogin.
                mView.WechatDoLogin(response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // This error path hides the progress indicator itself before reporting the error.
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }

    public void getMobileCode(String phone, int type) {
        // A number that fails the format check gets a warning toast and getMobileCodeFail(null),
        // and no request is sent, so getBusyToken is not called either.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastBuilder.showShortWarning("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            mView.getMobileCodeFail(null);
            return;
        }
        Login login = new Login();
        login.setMobile(phone);
        login.setType(type);
        addSubscription(mApiService.getMobileCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.getMobileCodeFail(throwable.message);
                // getBusyToken runs after the view is told, on both failure and result, so each
                // completed code request triggers it once.
                RetorfitUtils.getBusyToken();
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                // The raw response is passed on whatever its success flag, leaving the view to
                // read it.
                mView.getMobileCodeSuccess(response);
                RetorfitUtils.getBusyToken();
            }
        });
    }
}
