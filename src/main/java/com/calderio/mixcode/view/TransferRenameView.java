/*
 * Receives transfer-rename statuses as a BasePageModel that holds a list of TransferRenameStatus.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.TransferRenameStatus;

import java.util.List;

public interface TransferRenameView extends BaseView {

    void showTransferRenameStatus(BasePageModel<List<TransferRenameStatus>> data);

}
