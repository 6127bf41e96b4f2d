/*
 * Shows alarm messages as rows of title, creation time and content, each copied unchanged from the
 * model into its own text view.
 */
package com.calderio.mixcode.adapter;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmMsgAdapter extends BaseQuickAdapter<AlarmMsgModel, BaseViewHolder> {

    public AlarmMsgAdapter(List<AlarmMsgModel> data) {
        super(R.layout.alarm_item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmMsgModel item) {
        helper.setText(R.id.itemTitle, item.getTitle());
        // The time string is displayed as received, with no formatting.
        helper.setText(R.id.itemTime, item.getCreateTime());
        helper.setText(R.id.itemContent, item.getContent());
    }
}
