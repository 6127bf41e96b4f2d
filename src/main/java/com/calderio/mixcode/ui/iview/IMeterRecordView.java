/*
 * A single callback that hands the implementer a list of meter reading records as ReadMeterModel
 * items.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ReadMeterModel;

import java.util.List;

public interface IMeterRecordView extends BaseView {

    void getReadMeterList(List<ReadMeterModel> dataList);
}
