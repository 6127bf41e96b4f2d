/*
 * Receives population records inside a BasePageModel and users as a plain list, so only the
 * records arrive in a page wrapper.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;

import java.util.List;

public interface MorePopulationView extends BaseView {

    void showPopulationRecords(BasePageModel<List<MorePopulationRecord>> data);

    void showPopulationUsers(List<MorePopulationUser> data);
}
