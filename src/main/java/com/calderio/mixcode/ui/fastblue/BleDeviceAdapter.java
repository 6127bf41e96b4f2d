package com.calderio.mixcode.ui.fastblue;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Lists the card readers found by the scan, one row each with the device name and its address.
 * The list is the caller's own, so it calls notifyDataSetChanged after changing it.
 */
public class BleDeviceAdapter extends BaseAdapter {
    private final Context context;
    private final List<BleDevice> devices;

    public BleDeviceAdapter(Context context, List<BleDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public BleDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        BleDevice device = devices.get(position);
        row.setText(device.getName() + "\n" + device.getMac());
        return row;
    }
}
