/*
 * Shows one system message per row with its title, its content as plain text, and its creation
 * time.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.SystemMsgModel;
import com.calderio.mixcode.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SystemMsgModel.ResultBean, BaseViewHolder> {


    public SysMessageAdapter(@Nullable List<SystemMsgModel.ResultBean> data) {
        super(R.layout.item_notice_message_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgModel.ResultBean item) {
        helper.setText(R.id.item_msg_title,item.getTitle());
        // The content is passed through StringUtil.delHTMLTag before display, so markup in the
        // message body is not shown as raw tags.
        helper.setText(R.id.item_msg_content, StringUtil.delHTMLTag(item.getContent()));
        helper.setText(R.id.item_msg_time,item.getCreateTime());
    }
}
