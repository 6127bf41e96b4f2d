package com.calderio.mixcode.adapter;

import android.content.Context;

import b.k.a.a.a_2;
import b.k.a.a.c_2;

import com.calderio.crcode.R;
import com.calderio.mixcode.listener.ItemClickListener;
import com.calderio.mixcode.ui.model.TongGasDevice;

import java.util.List;

public class TongDeviceAdapter extends a_2<TongGasDevice> {


    public TongDeviceAdapter(Context context, int layoutId, List<TongGasDevice> list) {
        super(context, layoutId, list);
        mDatas = list;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDeviceListBeans(List<TongGasDevice> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    ItemClickListener onItemClickListener;

    @Override
    protected void convert(c_2 helper, TongGasDevice item, int position) {
        // Row text joins the fields, e.g. name A, brand B, model C and amount 2 give "A-B-C (2台)".
        helper.a(R.id.tv_item_device_name, item.getDevName()+"-"+item.getBrand()+"-"+item.getModel()+" ("+item.getAmount()+"台)");
        // The delete tap reports the position captured at bind time, and nothing happens while no
        // listener is set.
        helper.a(R.id.tv_item_device_del, view -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(position);
            }
        });
    }
}
