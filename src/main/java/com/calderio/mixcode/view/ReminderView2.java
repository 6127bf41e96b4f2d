/*
 * Receives a ReminderModel, an open-account result that is a BaseModel nested in a BaseModel
 * together with the OpenAccount it concerns, and a file result tagged with its position.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.ui.model.ReminderModel;

public interface ReminderView2 extends BaseView {
    void showReminder(ReminderModel data);
    void showOpenAccountResult(BaseModel<BaseModel> data,OpenAccount account);
    void showFileResult(BaseFileModel fileModel, int position);
}
