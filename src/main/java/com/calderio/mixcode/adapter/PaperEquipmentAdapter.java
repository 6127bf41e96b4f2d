/*
 * Lists device entries of a paper-pack request in an AbsListView, one row each with device name,
 * hourly consumption and the reserved-gas-volume value.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.PaperPackReqVo;

import java.util.List;

public class PaperEquipmentAdapter extends CommonAdapter<PaperPackReqVo.DeviceListBean> {

    public PaperEquipmentAdapter(Context context, int layoutId, List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        super(context, layoutId, deviceListBeans);
        // Keeps mDatas pointing at the caller's list, so later changes to that list show after a
        // refresh.
        this.mDatas = deviceListBeans;
    }


    /**
     * Swaps in a different list reference and redraws. Rows are rebuilt from the new list on the
     * next layout pass.
     */
    public void setDeviceListBeans(List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        this.mDatas = deviceListBeans;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(ViewHolder holder, PaperPackReqVo.DeviceListBean deviceListBean, int position) {
        holder.setText(R.id.tv_equipment_name,deviceListBean.getDevName());
        holder.setText(R.id.tv_hour_consumption,deviceListBean.getHourUseup());
        holder.setText(R.id.tv_device_num,deviceListBean.getReservedGasvol());
    }
}
