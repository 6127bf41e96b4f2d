/*
 * Binds each suggestion message to a row with its content, creation time and a reply-status badge.
 * The badge text and background colour depend only on whether the reply content is empty.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.MessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySuggestDetailAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MySuggestDetailAdapter(@Nullable List<MessageModel> data) {
        super(R.layout.item_suggest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        helper.setText(R.id.item_message_content, item.getContent());
        helper.setText(R.id.item_message_time, item.getCreateTime());
        TextView tvstatus = helper.getView(R.id.item_message_status);
        // Empty or null reply content counts as unanswered. Any non-empty reply switches both the
        // label and the background colour.
        if(TextUtils.isEmpty(item.getReplyContent())){
            tvstatus.setText("未回复");
            tvstatus.setBackgroundResource(R.color.item_msglist_gray);
        }else {
            tvstatus.setText("已回复");
            tvstatus.setBackgroundResource(R.color.text_theme_orange);
        }
    }
}
