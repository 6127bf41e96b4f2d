/*
 * Callbacks for time slots: the slot list, an availability flag, an empty-state hook, and an
 * uploaded file with its position.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.TimeSlotModel;

import java.util.List;

public interface TimeSlotView extends BaseView {
    void showTimeSlots(List<TimeSlotModel> timeSlotModels);
    void showAvailable(boolean isAvailable);
    void showEmpty();
    void showTimeSlotFile(BaseFileModel baseFileModel,int position);
}
