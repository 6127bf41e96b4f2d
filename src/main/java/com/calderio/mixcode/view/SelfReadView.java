/*
 * Callbacks for self reading: an uploaded file without a position, the self-read result, and
 * arrears wrapped in BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.SelfReadModel;

public interface SelfReadView extends BaseView {
    void showSelfReadFile(BaseFileModel baseFileModel);

    void showSelfRead(SelfReadModel selfReadModel);

    void showArrearage(BaseModel<ArrearageModel> arrearageModel);
}
