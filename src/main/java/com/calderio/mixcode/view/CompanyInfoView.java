/*
 * Single callback that receives one CompanyInfo object to display.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CompanyInfo;

public interface CompanyInfoView extends BaseView {
    void showCompanyInfo(CompanyInfo companyInfo);
}
