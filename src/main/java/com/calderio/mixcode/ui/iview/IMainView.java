/*
 * Main-screen callbacks, each receiving a BaseModel: the ServiceSite list for the location domain,
 * app upgrade info as AppVersionBean, and the business type list.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.update.AppVersionBean;

import java.util.List;

public interface IMainView extends BaseView {

    void getLocationDomain(BaseModel<List<ServiceSite>> basemodel);

    /** 获取APP升级信息 **/
    void getAppInfo(BaseModel<AppVersionBean> model);

    /** 获取业务类型列表 **/
    void getAppreciationTypeList(BaseModel<List<BusinessTypeList>> model);
}
