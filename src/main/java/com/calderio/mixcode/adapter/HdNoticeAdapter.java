/*
 * Binds bill detail entries to notice rows that show one shared time string, the item name and a
 * hazard level label chosen from htLevelCode.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.HdNoticeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HdNoticeAdapter extends BaseQuickAdapter<HdNoticeModel.DataBean
        .ScBillDetailBean, BaseViewHolder> {

    private String time;

    public HdNoticeAdapter(@Nullable List<HdNoticeModel
            .DataBean.ScBillDetailBean> data,String time) {
        super(R.layout.item_notice, data);
        this.time = time;
    }

    /**
     * Only stores the value; rows already bound keep the old time until the adapter is notified.
     */
    public void setTime(String time){
        this.time = time;
    }

    @Override
    protected void convert(BaseViewHolder helper, HdNoticeModel
            .DataBean.ScBillDetailBean item) {
        helper.setText(R.id.item_notice_time, time);
        helper.setText(R.id.item_notice_title, item.getBillItemName());
        // Codes are compared with "1".equals(...), so a null code falls through to the no-hazard
        // case. "2" and "3" share the red color, and any other value, including null, gets the
        // auxiliary gray.
        if ("1".equals(item.getHtLevelCode())){
            helper.setText(R.id.item_notice_level, "轻微隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.green));
        } else if ("2".equals(item.getHtLevelCode())){
            helper.setText(R.id.item_notice_level, "Ⅲ级隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.red));
        } else if ("3".equals(item.getHtLevelCode())){
            helper.setText(R.id.item_notice_level, "Ⅱ级隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.red));
        } else {
            helper.setText(R.id.item_notice_level, "无隐患");
            helper.setTextColor(R.id.item_notice_level, ContextCompat.getColor(mContext, R.color.text_auxiliary));
        }
    }
}
