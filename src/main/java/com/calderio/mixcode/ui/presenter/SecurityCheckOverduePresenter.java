/*
 * Fetches security-check information for the card held in GlobalConfig.GAS_CARD and passes the
 * whole response to the view. It sends no request when the card or its number is missing.
 */
package com.calderio.mixcode.ui.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.ui.iview.ISecurityCheckOverdueView;
import com.calderio.mixcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class SecurityCheckOverduePresenter extends BasePresenter<ISecurityCheckOverdueView> {

    public SecurityCheckOverduePresenter(ISecurityCheckOverdueView view) {
        super(view);
    }

    /**
     * 获取安检信息
     */
    public void getSecurityInfo() {
        // With no card set, this returns silently. The user sees no message and no progress.
        if (ObjectUtils.isEmpty(GlobalConfig.GAS_CARD)){
            return;
        }
        // A number that is empty after trimming, such as "  ", gets a warning and no request is
        // sent.
        if (StringUtils.isTrimEmpty(GlobalConfig.GAS_CARD.getConsNo())){
            ToastBuilder.showShortWarning("用户信息获取失败，请退出重试");
            return;
        }
        mView.showProgress();
        ConsNo consNo = new ConsNo();
        // Only the card number is sent, wrapped in a ConsNo request body.
        consNo.setConsNo(GlobalConfig.GAS_CARD.getConsNo());
        addSubscription(mApiService.getSecurityInfo(consNo), new BaseSubscriber<BaseModel<SecurityCheckOverdueModel>>() {
            @Override
            public void onResult(BaseModel<SecurityCheckOverdueModel> response) {
                mView.hideProgress();
                // The full BaseModel is passed on, not just getObj(), so checking the success flag
                // is left to the view.
                mView.getSecurityInfo(response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }


}
