/*
 * Takes a raw, untyped BaseModel result and has a separate finish hook.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;

public interface ResultView extends BaseView {
    void showResult(BaseModel baseModel);

    void onFinish();
}
