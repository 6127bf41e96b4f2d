/*
 * Receives an attachment as a BaseFileModel, or an error message paired with an int serial.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;

public interface AttachmentView extends BaseView {
    void showAttachment(BaseFileModel data);

    void showAttachmentError(int serial, String msg);
}
