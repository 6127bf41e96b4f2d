/*
 * Single callback that receives the business-type list still wrapped in a BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessTypeList;

import java.util.List;

public interface BusinessTypeView extends BaseView {
    void showBusinessTypeList(BaseModel<List<BusinessTypeList>>businessTypeLists);
}
