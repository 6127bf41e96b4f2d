/*
 * A single callback receiving the latest app version as a bare AppVersonBean.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.update.AppVersonBean;

public interface IShareView extends BaseView {

    void getAppVersion(AppVersonBean appVersonBean);
}
