/*
 * Binds each meter-reading record to a row of the meter-record layout: meter id, reading date,
 * previous and current readings and volume. The three numeric fields each get a cubic-metre
 * suffix.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.ReadMeterModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MeterRecordAdapter extends BaseQuickAdapter<ReadMeterModel, BaseViewHolder> {

    public MeterRecordAdapter(@Nullable List<ReadMeterModel> data) {
        super(R.layout.item_meter_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadMeterModel item) {
        helper.setText(R.id.tv_pay_record_amount, item.getMeterId());
        // The time field is cleared first because rows are recycled. Without this, a record with
        // no date or an unparsable one would show the date of the record bound to the row before
        // it.
        helper.setText(R.id.tv_pay_record_time, "");
        if (item.getThisYmd() != null) {
            try {
                // The reading date is reformatted to yyyy-MM-dd. If it is null or fails to parse,
                // the time field is left empty.
                helper.setText(R.id.tv_pay_record_time, "抄表时间："+TimeUtils.date2String(TimeUtils.string2Date(item.getThisYmd()), new SimpleDateFormat("yyyy-MM-dd")));
            } catch (Exception e) {
            }
        }
        // The numbers are concatenated exactly as the model returns them, with no rounding or
        // number formatting.
        helper.setText(R.id.tv_pay_record_lastnum, item.getLastNum() + "m³");
        helper.setText(R.id.tv_pay_record_thisnum, item.getThisNum() + "m³");
        helper.setText(R.id.tv_pay_record_volume, item.getGasAmount() + "m³");
    }
}
