/*
 * Callbacks for the user's own screen: resource permissions and the arrears amount arrive wrapped
 * in BaseModel, while the latest app version arrives as a bare AppVersonBean, a different type
 * from the AppVersionBean in IMainView.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.update.AppVersonBean;

import java.util.List;

public interface IMineView extends BaseView {
    /**获取用户资源权限**/
    void getResource(BaseModel<List<ResourceModel>> resourceModel);
    /**获取软件最新版本号**/
    void getAppVersion(AppVersonBean appVersonBean);
    /**查询欠费金额**/
    void getArrearage(BaseModel<ArrearageModel> arrearageModel);
}
