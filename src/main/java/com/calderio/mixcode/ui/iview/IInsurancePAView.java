/*
 * Two callbacks on top of BaseView: paJinHuiJiaList receives a BaseModel list of InsurancePAModel,
 * and paJinHuiJiaOrdered receives a BaseModel holding a String.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.InsurancePAModel;

import java.util.List;

public interface IInsurancePAView extends BaseView {
    void paJinHuiJiaList(BaseModel<List<InsurancePAModel>> model);
    void paJinHuiJiaOrdered(BaseModel<String> model);
}
