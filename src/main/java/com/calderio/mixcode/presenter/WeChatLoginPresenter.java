/*
 * Handles login with a WeChat credential bean and sending SMS login codes for a SessionView.
 * Unlike LoginPresenter3, it hands the raw BaseModel replies to the view, and no success check or
 * saveLoginInfo call is made here. CommonApi.refreshBusyToken runs after every finished SMS
 * request, whether it succeeded or failed.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.WeChartLoginBean;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.view.SessionView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class WeChatLoginPresenter extends BasePresenter<SessionView> {
    public WeChatLoginPresenter(SessionView view) {
        super(view);
    }
    /**
     * Progress is hidden in both callbacks before the view learns the outcome.
     */
    public void loginWithWeChat(WeChartLoginBean weChartLoginBean) {
        mView.showProgress();
        addSubscription(this.mApiService.loginWithWeChat(weChartLoginBean), new BaseSubscriber<BaseModel<LoginModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.hideProgress();
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<LoginModel> result) {
                mView.hideProgress();
                // The whole reply, successful or not, goes to showSessionLogin.
                mView.showSessionLogin(result);
            }
        });
    }

    public void sendLoginCode(String mobile, int type) {
        // When RegexUtils.isMobileSimple(mobile) is false no request is made, and the view receives a null message in
        // place of a server reply.
        if (!com.blankj.utilcode.util.RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.showSessionMessage(null);
            return;
        }

        Login login = new Login();
        login.setMobile(mobile);
        login.setType(type);
        // The type value travels unchanged in the Login body. Both callbacks refresh the busy
        // token through CommonApi after updating the view, as sendLoginSms in LoginPresenter3
        // does.
        addSubscription(this.mApiService.sendSmsCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.showSessionMessage(e.message);
                CommonApi.refreshBusyToken();
            }

            @Override
            public void onResult(BaseModel<Object> t) {
                mView.showSessionResult(t);
                CommonApi.refreshBusyToken();
            }
        });
    }
}
