/*
 * Extends FileUploadView, so implementers also handle upload results alongside bright data and its
 * evaluation.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.ui.model.BrightEvaluateModel;
import com.calderio.mixcode.ui.model.BrightModel;

public interface BrightView extends FileUploadView{
    void showBright(BrightModel brightModel);
    void showBrightEvaluate(BrightEvaluateModel brightEvaluateModel);
}
