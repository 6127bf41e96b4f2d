/*
 * Receives fee details in two forms: a bare FeeDetailModel, and a list of StepFeeDetail still
 * inside a BaseModel for the implementer to unwrap.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.FeeDetailModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;

import java.util.List;

public interface FeeDetailView extends BaseView {
    void showFeeDetail(FeeDetailModel data);

    void showStepFeeDetails(BaseModel<List<StepFeeDetail>> data);

}
