/*
 * Callbacks for heating applications: an uploaded file with its list position, the application
 * status wrapped in BaseModel, and the list of past applications.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.calderio.mixcode.ui.model.HeatingStatusModel;

import java.util.List;

public interface HeatingView extends BaseView {
    void showHeatingFile(BaseFileModel baseFileModel, int position);

    void showHeatingStatus(BaseModel<HeatingStatusModel> heatingStatusModel);

    void showHeatingHistory(List<HeatingApplyHistory> histories);
}
