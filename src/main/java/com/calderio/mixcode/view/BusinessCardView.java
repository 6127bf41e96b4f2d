/*
 * Receives business cards as a list of CardShowModel entries, each parameterized with
 * BusinessModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;

import java.util.List;

public interface BusinessCardView extends BaseView {
    void showBusinessCards(List<CardShowModel<BusinessModel>> data);
}
