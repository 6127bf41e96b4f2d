/*
 * Binds system message models into list rows, each showing the title, a reading count, the summary
 * and the creation time formatted from epoch milliseconds.
 */
package com.calderio.mixcode.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.SysMsgModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SysMsgAdapter extends BaseQuickAdapter<SysMsgModel, BaseViewHolder> {
    public SysMsgAdapter() {
        super(R.layout.item_sys_msg, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgModel item) {
        helper.setText(R.id.tv_item_sys_title, item.getTitle());

        // An empty (null) reading count falls back to 0 rather than being unboxed, so a missing
        // count renders as "0" followed by the suffix.
        int u = ObjectUtils.isEmpty(item.getReading()) ? 0 : item.getReading();

        helper.setText(R.id.tv_item_sys_num, u + "人阅读");
        helper.setText(R.id.tv_item_sys_content, item.getSummaryInfo());
        helper.setText(R.id.tv_item_sys_time, TimeUtils.millis2String(item.getCreateTime()));
    }
}
