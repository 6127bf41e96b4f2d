/*
 * Handles the SMS code step of a login-related flow. It requests a code for a mobile number, then
 * submits the number, the code and an account number through doModify. Both methods validate input
 * locally first, send the request through mApiService with addSubscription, and report to the
 * LoginView. The shared flag Constant.isShowIdCard decides whether an ID card number is included.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.view.LoginView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;

/**
 * 登录Presenter
 */

public class LoginPresenter2 extends BasePresenter<LoginView> {

    public LoginPresenter2(LoginView mView) {
        super(mView);
    }

    /**
     * 发送登录短信验证码
     */
    public void sendLoginCode(String mobile) {
        // The format is checked with RegexUtils.isMobileSimple. A failing number gets a toast and
        // showLoginError with null, and no request is sent.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.showLoginError(null);
            return;
        }
        Login login = new Login();
        login.setMobile(mobile);
        // Type 1 is always sent here, while InvoicePresenter.sendVerifyCode lets the caller choose
        // it.
        login.setType(1);
        addSubscription(mApiService.sendSmsCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A network failure reports its message through showLoginError, whereas a reply
                // with a failed flag only produces a toast.
                mView.showLoginError(e.message);
            }

            @Override
            public void onResult(BaseModel<Object> model) {
                if (model.isSuccess()) {
                    mView.showLoginMessage(model.getMsg());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 短信验证码修改户号预留手机号，需要时附带身份证号
     */
    public void loginWithIdCard(String mobile, String verifyCode, String consNo, String idCard) {
        // The mobile number is checked before the code, so only the first missing field is
        // reported, and neither check touches progress.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        mView.showProgress();
        HashMap<String, Object> paras = new HashMap<>();
        paras.put("msgMobile", mobile);
        paras.put("validateCode", verifyCode);
        // consNo is not validated and goes into the map as given, even if null or empty.
        paras.put("consNo", consNo);
        // idCard is added only while Constant.isShowIdCard is true; otherwise the key is absent
        // from the map rather than present with a null value.
        if (Constant.isShowIdCard) {
            paras.put("idCard", idCard);
        }
        addSubscription(mApiService.doModify(paras), new BaseSubscriber<BaseModel<LoginModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Here onError is called before hideProgress, the reverse of the order on the
                // result path.
                mView.onError(e);
                mView.hideProgress();
            }

            @Override
            public void onResult(BaseModel<LoginModel> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    // The LoginModel is shown only for a successful reply; otherwise the server
                    // message is shown as a toast.
                    mView.showLogin(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }
}
