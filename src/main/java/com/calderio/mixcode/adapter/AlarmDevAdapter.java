/*
 * Binds each alarm device model into one row of the alarm_item_dev layout, showing its name on the
 * upper left and its device code, after a label, on the lower left of a single SuperTextView.
 */
package com.calderio.mixcode.adapter;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmDevAdapter extends BaseQuickAdapter<AlarmModel, BaseViewHolder> {

    public AlarmDevAdapter(List<AlarmModel> data) {
        super(R.layout.alarm_item_dev, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmModel item) {
        SuperTextView stv = helper.getView(R.id.itemStv);
        stv.setLeftTopString(item.getName());
        stv.setLeftBottomString("设备编号:" + item.getDeviceCode());
    }
}
