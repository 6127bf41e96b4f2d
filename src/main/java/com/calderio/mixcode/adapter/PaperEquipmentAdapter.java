package com.calderio.mixcode.adapter;

import android.content.Context;

import b.k.a.a.a_2;
import b.k.a.a.c_2;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.PaperPackReqVo;

import java.util.List;

public class PaperEquipmentAdapter extends a_2<PaperPackReqVo.DeviceListBean> {

    public PaperEquipmentAdapter(Context context, int layoutId, List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        super(context, layoutId, deviceListBeans);
        // Assigns mDatas again after the super call, so this exact list is the one displayed.
        this.mDatas = deviceListBeans;
    }


    /**
     * Swaps in the given list by reference and redraws every row.
     */
    public void setDeviceListBeans(List<PaperPackReqVo.DeviceListBean> deviceListBeans) {
        this.mDatas = deviceListBeans;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(c_2 holder, PaperPackReqVo.DeviceListBean deviceListBean, int position) {
        holder.a(R.id.tv_equipment_name,deviceListBean.getDevName());
        holder.a(R.id.tv_hour_consumption,deviceListBean.getHourUseup());
        holder.a(R.id.tv_device_num,deviceListBean.getReservedGasvol());
    }
}
