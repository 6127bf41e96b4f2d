/*
 * Callbacks for meter reading: an uploaded meter file, wrapped read data with a last-page flag, an
 * estimated price, a meter time, a self-read result, and wrapped reading rules.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;

import java.util.List;

public interface MeterView extends BaseView {
    /**
     * Unlike FileUploadView, no list position comes with the file.
     */
    void showMeterFile(BaseFileModel baseFileModel);

    void showMeterRead(BaseModel<MeterReadModel> baseModel, boolean isLastPage);

    void showEstimate(EstimatePrice estimatePrice);

    void showMeterTime(PswMeterTimeModel pswMeterTimeModel);

    void showReadResult(SelfReadModel selfReadModel);

    void showRules(BaseModel<List<RulemeterModel>> baseModel);
}
