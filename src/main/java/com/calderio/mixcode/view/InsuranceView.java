/*
 * Callbacks that deliver wrapped insurance PA entries and a wrapped string result message.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.InsurancePAModel;

import java.util.List;

public interface InsuranceView extends BaseView {
    void showInsurancePa(BaseModel<List<InsurancePAModel>> baseModel);
    void showInsuranceResult(BaseModel<String>messageModelBaseModel);
}
