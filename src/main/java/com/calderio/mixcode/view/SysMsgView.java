/*
 * Single callback that receives one page of system messages in a BasePageModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.SysMsgModel;

import java.util.List;

public interface SysMsgView extends BaseView {
    void showSysMsgs(BasePageModel<List<SysMsgModel>>msgModels);
}
