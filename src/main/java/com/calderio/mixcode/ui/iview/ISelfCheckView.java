/*
 * Self-check callbacks on top of BasePhotoView: the check info and a warm-prompt reminder, both
 * unwrapped.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.ui.model.SelfCheckModel;

public interface ISelfCheckView extends BasePhotoView {

    void getCheckInfo(SelfCheckModel info);

    void getReminder(WarmPromptBean warmPromptBean);
}
