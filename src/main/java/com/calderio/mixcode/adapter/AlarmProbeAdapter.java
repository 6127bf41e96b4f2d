/*
 * Renders probe readings as title and value pairs, colouring each value with a colour the model
 * chooses.
 */
package com.calderio.mixcode.adapter;

import android.support.v4.content.ContextCompat;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.AlarmProbeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmProbeAdapter extends BaseQuickAdapter<AlarmProbeBean, BaseViewHolder> {

    public AlarmProbeAdapter(List<AlarmProbeBean> data) {
        super(R.layout.alarm_item_probe, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmProbeBean item) {
        helper.setText(R.id.itemTitle, item.getTitle());
        helper.setText(R.id.itemValue, item.getValue());
        // getColor must return a colour resource id, not a packed ARGB value, because
        // ContextCompat resolves it against the adapter's context.
        helper.setTextColor(R.id.itemValue, ContextCompat.getColor(mContext, item.getColor()));
    }
}
