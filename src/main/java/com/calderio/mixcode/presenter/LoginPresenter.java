/*
 * Sends SMS verification codes, resets a forgotten password and changes the current password for
 * an SmsCodeView. Each method checks its inputs locally first, showing a warning toast and
 * returning on the first failed check, and then subscribes to one API call. Only changePassword
 * shows progress, and it also refreshes a token once the call ends.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.json.ResetPassWord;
import com.calderio.mixcode.view.SmsCodeView;
import com.calderio.mixcode.utils.ToastBuilder;

/**
 * 验证码及密码
 */
public class LoginPresenter extends BasePresenter<SmsCodeView> {

    public LoginPresenter(SmsCodeView view) {
        super(view);
    }

    public void sendVerifyCode(String phoneNo) {
        // A number that fails the simple mobile pattern gets a warning toast, and the view is
        // still told through showMessage, with null as the message.
        if (!RegexUtils.isMobileSimple(phoneNo)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.showMessage(null);
            return;
        }
        Login sms = new Login();
        sms.setMobile(phoneNo);
        // The type is fixed at 3 for every request made here.
        sms.setType(3);
        addSubscription(mApiService.sendSmsCode(sms), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed request reports its message through showMessage, the same call used for
                // the invalid-number case.
                mView.showMessage(e.message);
            }

            @Override
            public void onResult(BaseModel<Object> model) {
                // Only a successful result is acted on, and its server message goes to the view
                // through showError; an unsuccessful result is ignored.
                if (model.isSuccess()) {
                    mView.showError(model.getMsg());
                }
            }
        });
    }

    /**
     * 重设密码
     */
    public void resetPassword(String phoneNo, String pwd, String verifyCode) {
        // The three fields are checked in order, phone, password and then code, so only the first
        // empty one is reported.
        if (TextUtils.isEmpty(phoneNo)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastBuilder.showShortWarning("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        ResetPassWord parameter = new ResetPassWord();
        parameter.setMobile(phoneNo);
        parameter.setNewpwd(pwd);
        parameter.setMobileCode(verifyCode);
        addSubscription(mApiService.resetPassword(parameter), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel model) {
                // On success the server message is shown as a toast and the view's dialog is
                // dismissed; an unsuccessful result leaves the dialog open.
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.dismissDialog();
                }
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassWord, String newPassWord) {
        if (TextUtils.isEmpty(oldPassWord) || TextUtils.isEmpty(newPassWord)) {
            ToastBuilder.showShortWarning("密码不能为空！");
            return;
        }
        // Only the new password has a minimum length: "12345" (5 characters) is rejected and
        // "123456" passes, while the old password only has to be non-empty.
        if (newPassWord.length() < 6) {
            ToastBuilder.showShortWarning("密码长度不能小于6");
            return;
        }
        mView.showProgress();
        ResetPassWord parameter = new ResetPassWord();
        parameter.setPwd(oldPassWord);
        parameter.setNewpwd(newPassWord);

        addSubscription(mApiService.changePassword(parameter), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The busy token is refreshed in both the error and the result callback, before
                // progress is hidden.
                CommonApi.refreshBusyToken();
                mView.hideProgress();
                mView.showMessage(e.message);
            }

            @Override
            public void onResult(BaseModel<Object> model) {
                CommonApi.refreshBusyToken();
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }
            }
        });
    }
}
