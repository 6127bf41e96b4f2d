/*
 * Binds feedback messages: a type heading, the content, the creation time and a reply status
 * badge. The badge text, colour and background all depend on whether reply content is present, and
 * each branch sets all three, so a recycled row keeps no earlier styling.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.MessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageModel> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        // An empty or null type name falls back to the fixed heading "举报内容"; otherwise "内容" is
        // appended to the type name.
        if (TextUtils.isEmpty(item.getTypeName())) {
            helper.setText(R.id.item_message_title, "举报内容");
        } else {
            helper.setText(R.id.item_message_title, item.getTypeName() + "内容");
        }
        TextView itemMessageContent = (TextView) helper.getView(R.id.item_message_content);
        itemMessageContent.setText(item.getContent());
        helper.setText(R.id.item_message_time, item.getCreateTime());
        TextView itemMessageStatus = (TextView) helper.getView(R.id.item_message_status);
        // A null or empty reply counts as no reply and gets the gray badge; any other text gets
        // the orange badge with white text.
        if (TextUtils.isEmpty(item.getReplyContent())) {
            itemMessageStatus.setText("未回复");
            itemMessageStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_gray));
            itemMessageStatus.setBackgroundResource(R.mipmap.cardnumber_gary);
        } else {
            itemMessageStatus.setText("已回复");
            itemMessageStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            itemMessageStatus.setBackgroundResource(R.mipmap.cardnumber_orange);
        }
    }
}
