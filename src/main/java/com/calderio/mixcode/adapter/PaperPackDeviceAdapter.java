/*
 * Lists a paper-pack request's devices as one-line labels, each with a delete control. The control
 * reports its row position to an optional ItemClickListener, and that listener decides what
 * happens to the data.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.listener.ItemClickListener;

import java.util.List;

public class PaperPackDeviceAdapter extends CommonAdapter<PaperPackReqVo.DeviceListBean> {

    public PaperPackDeviceAdapter(Context context, int layoutId, List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        super(context, layoutId, deviceListBeans);
        this.mDatas = deviceListBeans;
    }


    public void setDeviceListBeans(List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        this.mDatas = deviceListBeans;
        notifyDataSetChanged();
    }
    /**
     * May stay null; delete taps are then ignored.
     */
    ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, PaperPackReqVo.DeviceListBean deviceListBean, int position) {
        // For example, name "Boiler", hourly use 12 and reserved value 2 produce
        // "Boiler-12m³/h(2台)".
        holder.setText(R.id.tv_item_device_name,deviceListBean.getDevName()+"-"+deviceListBean.getHourUseup()+"m³/h("+deviceListBean.getReservedGasvol()+"台)");
        // The listener gets the position this row had when it was bound.
        holder.setOnClickListener(R.id.tv_item_device_del, v -> {
            if(onItemClickListener!=null) onItemClickListener.onItemClick(position);
        });
    }
}
