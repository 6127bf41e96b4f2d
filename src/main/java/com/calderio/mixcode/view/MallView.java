/*
 * Callbacks for one mall item, a text message, and completion.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.MallModel;

public interface MallView extends BaseView {
    void showMall(MallModel mallModel);
    void showMessage(String msg);
    void onComplete();
}
