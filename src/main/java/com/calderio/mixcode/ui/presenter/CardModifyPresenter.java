/*
 * Requests a mobile verification code and submits a card modification. Both methods check their
 * input on the client first and stop with a warning toast when it fails. doModify sends phone,
 * code and consNo, and adds the ID card only when Constant.isShowIdCard is set.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.ui.iview.ICardModifyView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.HashMap;

public class CardModifyPresenter extends BasePresenter<ICardModifyView> {
    public CardModifyPresenter(ICardModifyView mView) {
        super(mView);
    }

    /**
     * When the number fails RegexUtils.isMobileSimple, no request is made. getMobileCodeFail(null)
     * tells the view the attempt ended without a server message.
     */
    public void getMobileCode(String mobile) {
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.getMobileCodeFail(null);
            return;
        }
        Login login = new Login();
        login.setMobile(mobile);
        // The request type is fixed at 1 for this call.
        login.setType(1);
        addSubscription(mApiService.getMobileCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Here the failure callback receives the exception's message, while the local
                // check passes null.
                mView.getMobileCodeFail(e.message);
            }

            @Override
            public void onResult(BaseModel<Object> result) {
                // An unsuccessful result only shows a toast; getMobileCodeFail is not called in
                // that case.
                if (result.isSuccess()) {
                    mView.getMobileCodeSuccess(result.getMsg());
                } else {
                    ToastBuilder.showShortWarning(result.getMsg());
                }
            }
        });
    }

    /**
     * 提交修改
     *
     * @param mobile
     * @param code
     * @param consNo
     */
    public void doModify(String mobile, String code, String consNo, String idCard) {
        // Only mobile and code are checked here; consNo and idCard are sent as given. Progress is
        // shown only after both checks pass, so an early return leaves no dialog open.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        mView.showProgress();
        HashMap<String, Object> paramCity = new HashMap<>();
        paramCity.put("msgMobile", mobile);
        paramCity.put("validateCode", code);
        paramCity.put("consNo", consNo);
        // The idCard key is added to the map only when the flag is set, so otherwise the server
        // receives no idCard entry at all.
        if (Constant.isShowIdCard) {
            paramCity.put("idCard", idCard);
        }
        addSubscription(mApiService.doModify(paramCity), new BaseSubscriber<BaseModel<LoginModel>>() {
            @Override
            public void onResult(BaseModel<LoginModel> result) {
                mView.hideProgress();
                if (result.isSuccess()) {
                    mView.onModifySuccess(result.getObj());
                } else {
                    ToastBuilder.showShortWarning(result.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The view is given the error before the progress dialog is hidden.
                mView.onError(e);
                mView.hideProgress();
            }
        });
    }
}
