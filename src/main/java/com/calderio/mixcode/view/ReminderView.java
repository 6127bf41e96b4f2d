/*
 * Reminder callbacks: a model with an extra string, error text, plain text, and a LoginModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ReminderModel;

public interface ReminderView extends BaseView {
    void showReminder(ReminderModel reminderModel ,String en);
    void showReminderError(String content);
    void showReminderText(String content);
    void showReminderLogin(LoginModel loginModel);
}
