/*
 * Payment-screen callbacks: the pay order, its callback result or error message, the card user
 * lookup, the PswMeterModel check, the public domain config, and the arrears.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.ui.model.MianConfigModel;
import com.calderio.mixcode.ui.model.PayOrderModel;
import com.calderio.mixcode.ui.model.PswMeterModel;

public interface IPaymentView extends BaseView {

    void payRecord(BaseModel<PayOrderModel> model);

    /**
     * Takes a raw BaseModel with no type argument, so its payload reaches the implementer untyped
     * and needs a cast; failures go to onPayRecordCallbackError as a message only.
     */
    void payRecordCallBack(BaseModel model);

    void findCodeUserInfo(BaseModel<CardUserInfo> userInfoModelBaseModel);

    void getIsPwd(BaseModel<PswMeterModel> pswMeterModelBaseModel);

    void onPayRecordCallbackError(String msg);

    void domainPublicConfig(BaseModel<MianConfigModel> model);

    void getArrearage(BaseModel<ArrearageModel> baseModel);
}
