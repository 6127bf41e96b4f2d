/*
 * Checks a card number with the server using either a user name or a phone number, and shows the
 * returned card info on a UserCardView.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.VerificationCode;
import com.calderio.mixcode.view.UserCardView;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.ToastBuilder;

public class CardVerifyPresenter extends BasePresenter<UserCardView> {
    public CardVerifyPresenter(UserCardView view) {
        super(view);
    }

    /**
     * 验证卡号
     *
     * @param consNo
     * @param userNameOrPhone
     * @param authType
     * @param domain
     */
    public void verifyCard(String consNo, String userNameOrPhone, int authType, String domain) {
        // An empty card number is rejected locally with a toast, before any progress is shown or
        // any request is made.
        if (TextUtils.isEmpty(consNo)) {
            ToastBuilder.showShortWarning("请输入合法卡号！");
            return;
        }
        mView.showProgress("验证卡号中");
        VerificationCode body = new VerificationCode();
        body.setConsNo(consNo);
        // With authType 1 the second argument is sent as the user name. Any other value, such as
        // 2, sends it as the phone number. authType itself is sent as well.
        if (authType == 1) {
            body.setUserName(userNameOrPhone);
        } else {
            body.setUserPhone(userNameOrPhone);
        }
        body.setAuthType(authType);
        body.setDomainId(domain);
        addSubscription(mApiService.verifyCard(body), new BaseSubscriber<BaseModel<UserCardInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<UserCardInfo> baseModel) {
                mView.hideProgress();
                if (baseModel.isSuccess()) {
                    ToastBuilder.showShort(baseModel.getMsg());
                    // On success the server message is toasted first. showUserCard runs only when
                    // a card object came back, so a success without data ends with just the toast.
                    if (baseModel.getObj() != null) {
                        mView.showUserCard(baseModel.getObj());
                    }
                }else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }
}
