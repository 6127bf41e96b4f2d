/*
 * Callbacks for a paged mall list, with a separate hook for the empty case.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.MallModel;

import java.util.List;

public interface MallListView extends BaseView {
    void onMallEmpty();
    void showMallPage(BasePageModel<List<MallModel>> mallPageModel);
}
