/*
 * Callbacks that deliver messages both as a plain list and as CardShowModel-wrapped cards.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;

import java.util.List;

public interface MessageView extends BaseView {
    void showMessages(List<MessageModel> messageModels);

    void showMessageCards(List<CardShowModel<MessageModel>> cardShowModels);
}
