/*
 * Callbacks for resources and their arrears, both wrapped in BaseModel; the arrears reuse
 * ArrearageModel, as BillView does.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.List;

public interface ResourceView extends BaseView {
    void showResources(BaseModel<List<ResourceModel>>resourceModels);
    void showResourceArrearage(BaseModel<ArrearageModel>arrearageModel);
}
