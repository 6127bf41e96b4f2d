/*
 * Callbacks for billing: arrears info in a BaseModel, one page of bill records in a BasePageModel,
 * and a plain list of records.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.BillRecordModel;

import java.util.List;

public interface BillView extends BaseView {
    void showArrearageInfo(BaseModel<ArrearageModel> baseModel);
    void showBillPage(BasePageModel<List<BillRecordModel>> baseModel);
    /**
     * Unlike showBillPage, this gets the records with no page wrapper.
     */
    void showBills(List<BillRecordModel>billRecordModels);
}
