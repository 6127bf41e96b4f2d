/*
 * Callbacks for the home screen: main data, dictionary entries, the user's top info and
 * recommendations. All but the dictionary list arrive wrapped in BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.entity.DictBean;
import com.calderio.mixcode.ui.model.MainModel;
import com.calderio.mixcode.ui.model.UserTopInfoModel;
import com.calderio.mixcode.ui.model.homeRecommond;

import java.util.List;

public interface HomeView extends BaseView{
    void showMain(BaseModel<MainModel> mainModel);
    void showDicts(List<DictBean>dictBeans);
    void showTopInfo(BaseModel<UserTopInfoModel> userTopInfoModel);
    void showRecommends(BaseModel<List<homeRecommond>> baseModel);
}
