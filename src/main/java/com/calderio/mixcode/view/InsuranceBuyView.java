/*
 * Callbacks for buying insurance: lookup lists of card and remember types, the available
 * insurances, a single insurance, a paged list of insured users, one insured user, the purchase
 * result and a warm-prompt notice.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;

import java.util.List;

public interface InsuranceBuyView extends BaseView {
    void showCardTypes(List<CardType> cardTypeList);
    void showRememberTypes(List<RemenberType> remenberTypeList);
    void showInsurances(List<InsuranceModel>insuranceModelList);
    void showInsurance(InsuranceModel insuranceModel);
    /**
     * Insured users come one page at a time inside BasePageModel, unlike the other lists here.
     */
    void showInsuredPage(BasePageModel<List<InsuranceUserModel>>insurancePageModel);
    void showInsuredUser(InsuranceUserModel insuranceUserModel);
    void showBuyResult(BuyResultModel buyResultModel);
    void showInsuranceWarm(WarmPromptBean warmPromptBean);
}
