/*
 * A single callback receiving the user's messages as SysMsgModel items in a BasePageModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.SysMsgModel;

import java.util.List;

public interface ISysMsgView extends BaseView {

    void getMyMsgPage(BasePageModel<List<SysMsgModel>> msgModelBaseModel);

}
