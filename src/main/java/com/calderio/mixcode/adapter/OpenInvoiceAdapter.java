/*
 * Shows each issued-invoice record as a row with its creation time, ratepayer name, amount and
 * billing month.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpenInvoiceAdapter extends BaseQuickAdapter<InvoiceOpenData, BaseViewHolder> {



    public OpenInvoiceAdapter(@Nullable List<InvoiceOpenData> data) {
        super(R.layout.item_open_invoice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOpenData item) {
        helper.setText(R.id.tv_item_open_time, item.getCreateTime());
        helper.setText(R.id.tv_item_open_rise, item.getRatepayerName());
        // The amount gets the "元" currency suffix appended; the other fields are shown as
        // returned.
        helper.setText(R.id.tv_item_open_amount, item.getBillAmount()+"元");
        helper.setText(R.id.tv_item_open_ym, item.getYearMonth());


    }

}
