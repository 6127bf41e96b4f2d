/*
 * Home-screen callbacks, each receiving a BaseModel: the main resources, user topic info, and a
 * list of homeRecommond items.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.MainModel;
import com.calderio.mixcode.ui.model.UserTopInfoModel;
import com.calderio.mixcode.ui.model.homeRecommond;

import java.util.List;

public interface IHomeView extends BaseView {
    void getMainresource(BaseModel<MainModel> model);

    void findUserTopicInfo(BaseModel<UserTopInfoModel> model);
    void getSerList(BaseModel<List< homeRecommond >> model);
}
