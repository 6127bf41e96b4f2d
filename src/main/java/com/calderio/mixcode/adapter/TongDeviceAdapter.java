/*
 * Lists gas devices through an AbsListView-style adapter, each row showing name, brand, model and
 * quantity. A delete control on each row reports that row's position to an optional
 * ItemClickListener. setDeviceListBeans swaps the whole list and redraws it.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.listener.ItemClickListener;
import com.calderio.mixcode.ui.model.TongGasDevice;

import java.util.List;

public class TongDeviceAdapter extends CommonAdapter<TongGasDevice> {


    public TongDeviceAdapter(Context context, int layoutId, List<TongGasDevice> list) {
        super(context, layoutId, list);
        mDatas = list;
    }

    public void setDeviceListBeans(List<TongGasDevice> list) {
        // The caller's list reference itself becomes the data, and the notify call redraws every
        // row from it.
        mDatas = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    ItemClickListener onItemClickListener;

    @Override
    protected void convert(ViewHolder helper, TongGasDevice item, int position) {
        // For example, name "A", brand "B", model "C" and amount 2 produce "A-B-C (2台)".
        helper.setText(R.id.tv_item_device_name, item.getDevName()+"-"+item.getBrand()+"-"+item.getModel()+" ("+item.getAmount()+"台)");
        helper.setOnClickListener(R.id.tv_item_device_del, view -> {
            // The listener is optional, so delete taps do nothing until one is set. The position
            // passed is the one captured when the row was bound.
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(position);
            }
        });
    }
}
