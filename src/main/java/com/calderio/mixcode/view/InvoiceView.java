/*
 * Callbacks for invoices: title text, an invoice, its details, invoice data, error and info
 * messages kept apart, and a paged list of open-invoice data.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;

import java.util.List;

public interface InvoiceView extends BaseView {
    void showInvoiceTitle(String title);
    void showInvoice(InvoiceModel invoice);
    void showInvoiceDetail(InvoiceDetailModel invoiceDetailModel);
    void showInvoiceData(InvoiceData invoiceData);
    /**
     * Errors and plain messages arrive through separate methods, so an implementer can show them
     * differently.
     */
    void showInvoiceError(String errMsg);
    void showInvoiceMessage(String message);
    void showOpenPage(BasePageModel<List<InvoiceOpenData>>pageModel);
}
