/*
 * Single callback that receives self meter-reading records, each wrapped in a CardShowModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;

import java.util.List;

public interface SelfMeterRecordView extends BaseView {
    void showMeterRecords(List<CardShowModel<SelfMeterRecordModel>> selfMeterRecordModelList);
}
