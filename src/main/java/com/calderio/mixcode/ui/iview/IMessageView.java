/*
 * Message-screen callbacks: system messages arrive as MessageModel items each wrapped in a
 * CardShowModel, while complaint-and-suggestion messages arrive as bare MessageModel items.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;

import java.util.List;

public interface IMessageView extends BaseView {
    /** 查询系统消息*/
    void getMessagePage(List<CardShowModel<MessageModel>> messages);
    /** 查询投诉建议*/
    void getComplaintPage(List<MessageModel> messages);
}
