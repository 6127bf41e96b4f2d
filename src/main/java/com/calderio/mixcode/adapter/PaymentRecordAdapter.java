/*
 * Renders each payment record with amount, formatted payment time, gas and late fees, previous and
 * current balance values, channel and settlement mode.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.PaymentRecordModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordModel, BaseViewHolder> {



    public PaymentRecordAdapter(@Nullable List<PaymentRecordModel> data) {
        super(R.layout.item_payment_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordModel item) {
        helper.setText(R.id.tv_pay_record_paymentamount, item.getPaymentAmount());
        // The raw payment date is reformatted by TransUtils.dataStringFormat before the label
        // prefix is added.
        helper.setText(R.id.tv_pay_record_time,"交费时间："+TransUtils.dataStringFormat(item.getPaymentDate()));
        // Prepending "" turns the gas fee into a string, whatever its declared type.
        helper.setText(R.id.tv_pay_record_gasfee, ""+item.getGasFee());
        helper.setText(R.id.tv_pay_record_latefee,item.getLateFee());
        // Missing previous or current values show as "--" instead of being passed through as null.
        helper.setText(R.id.tv_unpay_last, item.getLastChg()==null?"--":item.getLastChg());
        helper.setText(R.id.tv_unpay_this,item.getThisChg()==null?"--":item.getThisChg());
        helper.setText(R.id.tv_pay_record_paychannel,item.getPayChannel());
        helper.setText(R.id.tv_pay_record_settlementmode, item.getSettlementMode());

    }

}
