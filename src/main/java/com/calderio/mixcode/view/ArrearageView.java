/*
 * Callbacks a view implements to receive two BaseModel-wrapped results, one carrying an
 * ArrearageModel and one a PswMeterModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.PswMeterModel;

public interface ArrearageView extends BaseView {
    void showArrearage(BaseModel<ArrearageModel> data);
    void showPswMeter(BaseModel<PswMeterModel> data);
}
