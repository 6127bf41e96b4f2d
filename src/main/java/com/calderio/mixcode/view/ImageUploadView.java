/*
 * Reports an upload's BaseFileModel together with its position, and a Boolean save result, which
 * as a boxed type may be null.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;

public interface ImageUploadView extends BaseView {
    void showUploadResult(BaseFileModel fileModel, int position);
    void showSaveResult(Boolean result);
}
