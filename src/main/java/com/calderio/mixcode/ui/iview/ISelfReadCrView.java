/*
 * Callbacks for a self-reading screen: the arrears in a BaseModel, an upload result, and the last
 * meter base reading. getLastNum and onUpdateFileSuccess have the same signatures as in
 * ISelfReadView, so one class can implement both interfaces.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.SelfReadModel;

public interface ISelfReadCrView extends BaseView {
    /** 查询欠费金额**/
    void getArrearage(BaseModel<ArrearageModel> arrearageModel);
    /**更新文件资料成功回调**/
    void onUpdateFileSuccess(BaseFileModel baseFileModel);
    /**查询上次抄表底数**/
    void getLastNum(SelfReadModel selfReadModel);
}
