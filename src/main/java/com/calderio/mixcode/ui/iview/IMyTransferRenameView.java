/*
 * A single callback receiving transfer-of-ownership and modification application results as
 * TransferRenameStatus items in a BasePageModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.TransferRenameStatus;

import java.util.List;

public interface IMyTransferRenameView extends BaseView {
    /**
     * 查询过户 改造申请结果
     */
    void getUserInfoHistory(BasePageModel<List<TransferRenameStatus>> data);
}
