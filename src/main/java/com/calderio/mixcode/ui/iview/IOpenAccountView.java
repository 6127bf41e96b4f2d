/*
 * Account-opening callbacks: the latest review reminder, the result of an opening request, and
 * file upload success tagged with its image index.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.ui.model.ReminderModel;

/**
 * openAccountStatus receives an OpenAccount alongside its nested BaseModel result, so the result
 * and its OpenAccount reach the implementer together.
 */
public interface IOpenAccountView extends BaseView {

    /**
     * 查询开户 业务申请审核记录
     */
    void getReminder(ReminderModel data);

    /**
     * 开户?
     */
    void openAccountStatus(BaseModel<BaseModel> result, OpenAccount openAccount);

    /**
     * 更新文件资料成功回调
     */
    void onUpdateFileSuccess(BaseFileModel baseFileModel, int index);
}
