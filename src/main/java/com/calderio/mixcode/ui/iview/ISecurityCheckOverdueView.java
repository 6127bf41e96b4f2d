/*
 * A single callback receiving overdue safety-check information as a SecurityCheckOverdueModel
 * wrapped in BaseModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.SecurityCheckOverdueModel;

public interface ISecurityCheckOverdueView extends BaseView {
    void getSecurityInfo(BaseModel<SecurityCheckOverdueModel> baseModel);
}
