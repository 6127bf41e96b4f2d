/*
 * A single callback whose list holds SystemMsgModel.ResultBean entries, each wrapped in a
 * CardShowModel, all inside a BaseModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;

import java.util.List;

public interface ISystemMessageWeView extends BaseView {

    void getMsgListInfo(BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>> baseModel);
}
