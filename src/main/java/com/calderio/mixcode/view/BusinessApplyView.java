/*
 * Callbacks for a business application: its status, an uploaded file tied to a list position, and
 * a self-read result.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.SelfReadModel;

public interface BusinessApplyView extends BaseView {
    void showApplyStatus(BusinessApplyStatus applyStatus);
    void showApplyFile(BaseFileModel baseFileModel, int position);
    void showApplyRead(SelfReadModel selfReadModel);
}
