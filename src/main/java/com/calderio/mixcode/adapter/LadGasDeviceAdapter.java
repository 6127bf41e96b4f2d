/*
 * Lists ladder gas devices as one line of text each: brand, name, model and hourly use joined by
 * dashes with an m³/h suffix. The delete button reports its row position to the registered
 * listener; the adapter removes nothing itself.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.LadderGasDeviceBean;
import com.calderio.mixcode.listener.ItemClickListener;

import java.util.List;

public class LadGasDeviceAdapter extends CommonAdapter<LadderGasDeviceBean> {

    ItemClickListener onItemClickListener;

    public LadGasDeviceAdapter(Context context, int layoutId, List<LadderGasDeviceBean> datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
    }

    /**
     * Replaces the list reference and redraws; the list is not copied, so later changes to the
     * caller's list appear on the next redraw.
     */
    public void setDeviceListBeans(List<LadderGasDeviceBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, final LadderGasDeviceBean ladderGasDevFormBean, int position) {
        // Example: brand A, name B, model C and use 1.5 give "A-B-C-1.5m³/h".
        holder.setText(R.id.tv_item_device_name, ladderGasDevFormBean.getBrand() + "-" + ladderGasDevFormBean.getDevName()
                + "-" + ladderGasDevFormBean.getModel() + "-" + ladderGasDevFormBean.getHourUseup() + "m³/h");
        holder.setOnClickListener(R.id.tv_item_device_del, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }
}
