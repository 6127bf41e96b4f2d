/*
 * Checks a card number entered in a fragment, then submits it with account details for
 * verification and gives the view the returned card info. The input is checked locally before any
 * progress is shown, and the server message is toasted on both success and failure.
 */
package com.calderio.mixcode.ui.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.VerificationCode;
import com.calderio.mixcode.ui.iview.IAuthFragmentView;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.ToastBuilder;

public class AuthFragmentPresenter extends BasePresenter<IAuthFragmentView> {
    private CityAndDomainBean bean;

    public AuthFragmentPresenter(IAuthFragmentView mView) {
        super(mView);
    }


    /**
     * stringBuilder holds the card number; authType 1 puts account into the user name field, and
     * any other value, e.g. 2, puts it into the phone field.
     */
    public void verificationCode(String stringBuilder, String account, int authType, String domainId) {

        // An empty or null number returns after a warning toast, before progress is shown, so no
        // progress indicator is left open.
        if (TextUtils.isEmpty(stringBuilder)) {
            ToastBuilder.showShortWarning("请输入合法卡号！");
            return;
        }
        mView.showProgress("验证卡号中");
        VerificationCode verificationCode = new VerificationCode();
        verificationCode.setConsNo(stringBuilder);
        if (authType == 1) {
            verificationCode.setUserName(account);
        } else {
            verificationCode.setUserPhone(account);
        }
        verificationCode.setAuthType(authType);
        verificationCode.setDomainId(domainId);
        addSubscription(mApiService.verificationCode(verificationCode), new BaseSubscriber<BaseModel<UserCardInfo>>() {
            @Override
            public void onResult(BaseModel<UserCardInfo> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    ToastBuilder.showShort(model.getMsg());
                    // A successful response with no object still toasts the message but skips
                    // addCodeSuccess.
                    if (model.getObj() != null) {
                        mView.addCodeSuccess(model.getObj());
                    }
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }

}
