/*
 * Callbacks for the gas-safety insurance screens: the insurance list and detail, the purchase
 * result, the insured-user list and detail, card types, a warm-prompt reminder, and the
 * description file names.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;

import java.util.List;

/**
 * Every method here except one receives an unwrapped model or a plain list; only the insured-user
 * list arrives wrapped, in a BasePageModel.
 */
public interface IInsuranceView extends BaseView {
    /**查询安心用气保险列表**/
    void getInsuranceList(List<InsuranceModel> insuranceModelList);
    /**查询安心用气保险详情**/
    void getInsuranceDetail(InsuranceModel insuranceModel);
    /**购买安心用气保险**/
    void saveInsurancePolicy(BuyResultModel buyResultModel);

    /**保险用户列表**/
    void getInsuranceUserList(BasePageModel<List<InsuranceUserModel>> insuranceUserList);
    /**保险用户详情**/
    void getInsuranceUserDetail(InsuranceUserModel insuranceUserModel);

    /**获取卡类型**/
    void getCardTypes(List<CardType> cardTypes);
    /**查询温馨提示**/
    void getReminder(WarmPromptBean warmPromptBean);
    /**查询描述文件及文件名列表**/
    void findDescFileNames(List<RemenberType> RemenberTyp);
}
