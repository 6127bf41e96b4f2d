/*
 * Single callback that receives overdue security-check data wrapped in a BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.SecurityCheckOverdueModel;

public interface SecurityCheckOverdueView extends BaseView {
    void showOverdueCheck(BaseModel<SecurityCheckOverdueModel> securityCheckOverdueModel);
}
