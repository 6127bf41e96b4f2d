/*
 * Single callback that receives system-message result beans, each wrapped in a CardShowModel, with
 * the whole list inside a BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;

import java.util.List;

public interface SystemMsgView extends BaseView {
    public void showSystemMsgs(BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>>systemMsgs);
}
