/*
 * Transfer and modification callbacks: the user's application status, the latest review reminder,
 * the last meter base reading, and file upload results.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.ui.model.SelfReadModel;

/**
 * The upload callback carries the image index, as it does in IOpenAccountView and IMultiPopView,
 * while the self-read and personal views leave the index out.
 */
public interface ITransferView extends BaseView {


    /**
     * 获取用户的业务申请结果Callback
     *
     * @param businessApplyStatus
     */
    void getTransferRenameStatus(BusinessApplyStatus businessApplyStatus);

    /**
     * 查询改造业务申请审核(最新)记录
     */
    void getReminder(ReminderModel data);


    /**
     * 查询上次抄表底数
     */
    void getLastNum(SelfReadModel data);

    /**
     * 更新文件资料成功回调
     *
     * @param baseFileModel
     * @param index         第几张图片
     */
    void onUpdateFileSuccess(BaseFileModel baseFileModel, int index);
}
