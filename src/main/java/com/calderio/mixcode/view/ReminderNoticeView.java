/*
 * Shows a reminder model together with separate content text; AlarmListView inherits this
 * callback.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ReminderModel;

public interface ReminderNoticeView extends BaseView {
    void showReminderNotice(ReminderModel reminderModel,String content);
}
