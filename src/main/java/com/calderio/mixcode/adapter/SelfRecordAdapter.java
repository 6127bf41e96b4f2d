/*
 * Shows one SelfCheckJson per row: creation time, consumer name, address, and a status derived
 * from two flags.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.json.SelfCheckJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelfRecordAdapter extends BaseQuickAdapter<SelfCheckJson, BaseViewHolder> {

    public SelfRecordAdapter(@Nullable List<SelfCheckJson> data) {
        super(R.layout.item_self_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfCheckJson item) {
        helper.setText(R.id.itemTime, item.getGmtCreate());
        helper.setText(R.id.itemName, item.getConsName());
        helper.setText(R.id.itemAddress, item.getConsAddr());
        // "正常" appears only when both getDangerAble and getLeakAble equal 2. For example, 2 and 1
        // gives "异常", as does any other mix.
        helper.setText(R.id.itemStatus, item.getDangerAble() == 2 && item.getLeakAble() == 2 ? "正常" : "异常");
    }
}
