/*
 * Reports an uploaded file together with the position it belongs to; BrightView and SelfCheckView
 * extend it.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;

public interface FileUploadView extends BaseView {
    void showFileUploaded(BaseFileModel baseFileModel,int position);
}
