/*
 * Callbacks for the self meter-reading flow: the previous base reading, an estimated fee, the
 * IC-card customer lookup, the reading rules, the submission result, a resent-code timer model,
 * and an upload result.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.ICCustomerModel;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;

import java.util.List;

/**
 * selfMeter carries an isAlipay flag beside its result, so one callback serves both the Alipay
 * case and the non-Alipay case.
 */
public interface ISelfReadView extends BaseView {

    /**查询上次抄表底数**/
    void getLastNum(SelfReadModel selfReadModel);

    /**获取预估费金额**/
    void getEstimatePrice(EstimatePrice price);

    /**查询IC卡用户**/
    void getICCustomer(ICCustomerModel icCustomerModel);

    /**获取自助抄表规则**/
    void rulemeter(BaseModel<List<RulemeterModel>> listBaseModel);

    /**自助抄表**/
    void selfMeter(BaseModel<MeterReadModel> meterReadBaseModel, boolean isAlipay);

    /**重新发送验证码**/
    void resetTimeCode(PswMeterTimeModel pswMeterTimeModel);

    /**
     * 更新文件资料成功回调
     * */
    void onUpdateFileSuccess(BaseFileModel baseFileModel);
}
