/*
 * Receives payment records as a BasePageModel that holds a list of PaymentRecordModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.PaymentRecordModel;

import java.util.List;

public interface PaymentRecordView extends BaseView {
    void showPaymentRecords(BasePageModel<List<PaymentRecordModel>> data);
}
