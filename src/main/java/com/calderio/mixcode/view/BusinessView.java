/*
 * Callbacks that deliver business types as a bare list, unlike BusinessTypeView's BaseModel
 * wrapper, and one business introduction.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;

import java.util.List;

public interface BusinessView extends BaseView {
    void showBusinessTypes(List<BusinessTypeList> businessTypeLists);
    void showBusinessIntro(BusinessIntroduction businessIntroduction);
}
