/*
 * Invoice-screen callbacks: bill info, online IC-card recharge bills looked up by ids, sending and
 * checking an SMS code, the invoice name data, and a paged list of issued invoices.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;

import java.util.List;

public interface IInvoiceView extends BaseView {
    /**查询发票信息**/
    void getCisBillInfo(InvoiceModel invoiceModel);
    /**根据ids查询燃气IC卡在线充值账单**/
    void queryOutRHBill(InvoiceDetailModel invoiceDetailModel);
    /**发送验证码**/
    void getMobileCodeSuccess(String msg);
    /**
     * A failure to send a code reports only a message string; verifying a code has a success
     * callback alone, with no failure method declared here.
     */
    void getMobileCodeFail(String msg);
    /**校验验证码**/
    void verifyMobileCodeSuccess(String msg);
    /**获取开具申请发票名称**/
    void getMakeInvoiceData(InvoiceData invoiceData);
    /**分页查询用户已开具发票**/
    void selectAlreadyGetBill(BasePageModel<List<InvoiceOpenData>> invoiceOpenDataList);
}
