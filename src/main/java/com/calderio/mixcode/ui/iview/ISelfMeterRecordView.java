/*
 * A single callback receiving self meter reading records, with each SelfMeterRecordModel wrapped
 * in a CardShowModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;

import java.util.List;

public interface ISelfMeterRecordView extends BaseView {

    void getSelfReadList(List<CardShowModel<SelfMeterRecordModel>> dataList);
}
