/*
 * Multi-population callbacks: a file upload result tagged with its slot index, and the
 * confirmation application's status as a boxed Boolean, which the type lets be null.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;

public interface IMultiPopView extends BaseView {
    /**
     * 更新文件资料成功回调
     */
    void onUpdateFileSuccess(BaseFileModel baseFileModel, int index);
    /**
     * 多人口确认申请状态
     */
    void onMorePopulationAffirmApplyStatus(Boolean istrue);
}
