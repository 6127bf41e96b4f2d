/*
 * Receives gas knowledge content through two callbacks, a GasKnowledgeData and a list of
 * GasKnowledgeDataImg, each still wrapped in BaseModel for the implementer to unwrap.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.GasKnowledgeData;
import com.calderio.mixcode.ui.model.GasKnowledgeDataImg;

import java.util.List;

public interface GasKnowledgeView extends BaseView {

    void showKnowledge(BaseModel<GasKnowledgeData> data);

    void showKnowledgeImages(BaseModel<List<GasKnowledgeDataImg>> data);

}
