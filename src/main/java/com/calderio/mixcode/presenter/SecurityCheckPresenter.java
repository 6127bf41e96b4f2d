/*
 * Fetches overdue safety-check data for the current card's consNo and passes the whole BaseModel
 * to showOverdueCheck. The same guards as the notice loader apply: a missing card returns
 * silently, and a blank consNo shows a warning. Only when both pass are progress shown and the
 * request sent.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.view.SecurityCheckOverdueView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

public class SecurityCheckPresenter extends BasePresenter<SecurityCheckOverdueView> {
    public SecurityCheckPresenter(SecurityCheckOverdueView mView) {
        super(mView);
    }

    /**
     * 根据户号获取数据信息
     */
    public void loadSecurityCheck() {
        // ObjectUtils.isEmpty is true when currentCard is null, so nothing happens and no message
        // is shown.
        if (ObjectUtils.isEmpty(AppState.currentCard)) {
            return;
        }
        // A consNo that is null, empty or only whitespace is treated as missing, so the warning
        // appears and no request is sent.
        if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            ToastBuilder.showShortWarning("用户信息获取失败，请退出重试");
            return;
        }
        mView.showProgress();
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(AppState.currentCard.getConsNo());
        addSubscription(mApiService.getSecurityCheckOverdue(consNo), new BaseSubscriber<BaseModel<SecurityCheckOverdueModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<SecurityCheckOverdueModel> response) {
                mView.hideProgress();
                // The view receives the full response and must check its success flag and payload
                // itself.
                mView.showOverdueCheck(response);
            }
        });
    }
}
