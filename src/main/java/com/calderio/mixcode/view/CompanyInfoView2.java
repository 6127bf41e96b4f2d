/*
 * Receives company information as a BaseModel wrapping CompanyInfo, through its single callback.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CompanyInfo;

public interface CompanyInfoView2 extends BaseView {
    void showCompanyInfo(BaseModel<CompanyInfo> data);
}
