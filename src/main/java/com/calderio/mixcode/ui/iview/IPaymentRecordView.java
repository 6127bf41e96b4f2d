/*
 * A single callback receiving the user's payment records as PaymentRecordModel items in a
 * BasePageModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.PaymentRecordModel;

import java.util.List;

public interface IPaymentRecordView extends BaseView {
    void getPayMentRecord(BasePageModel<List<PaymentRecordModel>> list);
}
