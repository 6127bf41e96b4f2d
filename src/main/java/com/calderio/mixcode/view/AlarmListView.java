/*
 * Alarm-list callback that also inherits the reminder-notice callback from ReminderNoticeView.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.ui.model.AlarmModel;

import java.util.List;

public interface AlarmListView extends ReminderNoticeView {
    void showAlarmList(List<AlarmModel> alarmModelList);
}
