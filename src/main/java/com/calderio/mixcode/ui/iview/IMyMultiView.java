/*
 * Callbacks for the multi-resident member list, delivered as a plain list, and for the
 * multi-population confirmation application records, delivered in a BasePageModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;

import java.util.List;

public interface IMyMultiView extends BaseView {
    /**
     * 获取多住户列表
     */
    void getMemberList(List<MorePopulationUser> data);

    /**
     * 查询多人口确认申请记录回调
     */
    void getMorePopulationAffirmApply(BasePageModel<List<MorePopulationRecord>> data);

}
