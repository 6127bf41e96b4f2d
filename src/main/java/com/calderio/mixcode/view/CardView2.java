/*
 * Callbacks for cards: a wrapped list of card display models, one card, and a result for the card
 * at a given position.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;

import java.util.List;

public interface CardView2 extends BaseView {
    void showCardList(BaseModel<List<CardShowModel<CardModel>>> cardShowModels);
    void showCard(CardModel cardModel);
    void showCardResult(BaseModel<Object> baseModel,int position);
}
