/*
 * A single callback receiving the business application list, with each BusinessModel wrapped in a
 * CardShowModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;

import java.util.List;

public interface IMyBusinessView extends BaseView {
    /**获取所有业务列表**/
    void getBusinessApply(List<CardShowModel<BusinessModel>> businessModels);
}
