/*
 * Extends FileUploadView and adds a self-check model and a warm-prompt notice.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.ui.model.SelfCheckModel;

public interface SelfCheckView extends FileUploadView {
    void showSelfCheck(SelfCheckModel selfCheckModel);
    void showWarmPrompt(WarmPromptBean warmPromptBean);

}
