/*
 * Single callback that receives an HdNoticeModel wrapped in a BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.HdNoticeModel;

public interface HdNoticeView extends BaseView {
    void showNotice(BaseModel<HdNoticeModel> model);
}
