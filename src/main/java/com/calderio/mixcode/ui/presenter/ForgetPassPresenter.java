/*
 * Handles the password flows of an IForgetPassView: requesting an SMS code, resetting a forgotten
 * password with that code, and changing a known password. Each method checks its input locally
 * and, when a check fails, shows a warning toast without sending any request. When a reply's
 * success flag is unset, the view gets no callback. The view therefore hears only about successes
 * and request errors.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.json.ResetPassWord;
import com.calderio.mixcode.ui.iview.IForgetPassView;
import com.calderio.mixcode.utils.ToastBuilder;

public class ForgetPassPresenter extends BasePresenter<IForgetPassView> {
    public ForgetPassPresenter(IForgetPassView view) {
        super(view);
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    public void getMCode(String mobile) {
        // A number that fails RegexUtils.isMobileSimple still calls getMobileCodeFail, with a null
        // message. The error path uses the same callback, passing throwable.message.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.getMobileCodeFail(null);
            return;
        }
        Login login = new Login();
        login.setMobile(mobile);
        login.setType(3);
        addSubscription(mApiService.getMobileCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> model) {
                if (model.isSuccess()) {
                    mView.getMobileCodeSuccess(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.getMobileCodeFail(throwable.message);
            }
        });

    }

    /**
     * Checks mobile, new password and code in that order and stops at the first empty one, so only
     * one warning shows. Unlike modifyPass, it sets no minimum length and shows no progress.
     */
    public void doReset(String mobile, String newPassword, String mobileCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastBuilder.showShortWarning("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(mobileCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }

        ResetPassWord resetPassWord = new ResetPassWord();
        resetPassWord.setMobile(mobile);
        resetPassWord.setNewpwd(newPassword);
        resetPassWord.setMobileCode(mobileCode);
        addSubscription(mApiService.doReset(resetPassWord), new BaseSubscriber<BaseModel>() {

            @Override
            public void onResult(BaseModel model) {
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onResetSuccess();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }
        });
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     */
    public void modifyPass(String oldPwd, String newPwd) {
        // Both fields must be non-empty, and the new password must be at least 6 characters. For
        // example, "12345" stops here while "123456" goes on. The old password's length is not
        // checked.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            ToastBuilder.showShortWarning("密码不能为空！");
            return;
        }
        if (newPwd.length() < 6) {
            ToastBuilder.showShortWarning("密码长度不能小于6");
            return;
        }
        mView.showProgress();
        ResetPassWord resetPassWord = new ResetPassWord();
        resetPassWord.setPwd(oldPwd);
        resetPassWord.setNewpwd(newPwd);
        addSubscription(mApiService.modifyPass(resetPassWord), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onResult(BaseModel<Object> model) {
                // getBusyToken runs on both the result path and the error path, before the view is
                // updated, whatever the outcome.
                RetorfitUtils.getBusyToken();
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    mView.onSuccess();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                RetorfitUtils.getBusyToken();
                mView.hideProgress();
                // Errors are reported through getMobileCodeFail with the message text, not through
                // onError as in doReset.
                mView.getMobileCodeFail(throwable.message);
            }
        });
    }
}
